package la;

/** Size of the crop frame, centred in its CropView. */
public final class CropFrame {
    public final int width;
    public final int height;

    public CropFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
