// Stands in for PermissionsDispatcher 4.x (org.permissionsdispatcher:permissionsdispatcher, not served here):
// a pending request whose guarded call can be made once the permissions come.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
