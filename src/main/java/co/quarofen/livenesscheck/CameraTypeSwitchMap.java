/*
 * Fills a CameraType-ordinal lookup table once, at class load.
 */
package co.quarofen.livenesscheck;

// Maps CameraType ordinals to switch case numbers
public final class CameraTypeSwitchMap {
    public static final int[] $SwitchMap$co$invoid$livenesscheck$camera$CameraType = new int[co.quarofen.livenesscheck.camera.CameraType.values().length];

    static {
        // Slots 1 to 5 map to themselves and slot 0 stays 0; the enum needs at least six constants
        // or this block throws.
        $SwitchMap$co$invoid$livenesscheck$camera$CameraType[1] = 1;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraType[2] = 2;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraType[3] = 3;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraType[4] = 4;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraType[5] = 5;
    }
}
