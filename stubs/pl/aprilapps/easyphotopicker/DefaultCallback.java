// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker.DefaultCallback): receives
// the picked image from EasyImage.handleActivityResult.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);
}
