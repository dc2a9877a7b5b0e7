// Stands in for PermissionsDispatcher 4.x (org.permissionsdispatcher:permissionsdispatcher, not served here):
// a method that needs the permissions named; the generated dispatcher calls it once they are granted.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();

    int maxSdkVersion() default 0;
}
