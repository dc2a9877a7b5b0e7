// Stands in for PermissionsDispatcher 4.x (org.permissionsdispatcher:permissionsdispatcher, not served here):
// a class whose permission-needing methods get a generated dispatcher.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
