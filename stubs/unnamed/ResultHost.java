// Stand-in for androidx.activity.result.contract's ActivityResultContracts (kind 9 = RequestMultiplePermissions; renamed into package unnamed).
package unnamed;

import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/** An activity-result contract. Kind 9 asks for permissions and answers name -> granted. */
public final class ResultHost {
    public final byte kind;

    public ResultHost(byte kind) {
        this.kind = kind;
    }

    /** The result of a permission request: every asked permission with whether it was granted. */
    public final Object parsePermissions(String[] permissions, int[] grantResults) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        if (permissions == null || grantResults == null) {
            return result;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
