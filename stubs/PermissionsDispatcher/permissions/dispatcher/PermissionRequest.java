// Stands in for PermissionsDispatcher 4.x (org.permissionsdispatcher:permissionsdispatcher, not served here):
// a pending permission request a rationale can go on with or drop.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
