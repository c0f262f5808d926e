package cn.com.lanvano.constants;

import android.Manifest;

/**
 * The runtime permissions of a permission group.
 */
public class PermissionConstants {
    public static final String LOCATION = Manifest.permission_group.LOCATION;

    private static final String[] GROUP_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * The permissions of the group; a name that is no known group is taken as a single permission.
     */
    public static String[] getPermissions(String group) {
        if (LOCATION.equals(group)) {
            return GROUP_LOCATION.clone();
        }
        return new String[]{group};
    }
}
