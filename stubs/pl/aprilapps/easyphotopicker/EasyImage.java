// Stand-in for EasyImage (pl.aprilapps.easyphotopicker.EasyImage): starts the system camera or
// gallery for a result and hands the picked image on as a file in the app's cache directory.
// The camera writes through a FileProvider with the authority
// "<application id>.easyphotopicker.fileprovider", which the app's manifest declares.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    public enum ImageSource { CAMERA, GALLERY }

    private static final String TAG = "EasyImage";
    // The low byte of a request code carries the caller's type.
    private static final int REQ_CAMERA = 0x3A00;
    private static final int REQ_GALLERY = 0x3B00;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_CAMERA_FILE = "camera_file";

    private EasyImage() {
    }

    public static void openCamera(Fragment fragment, int type) {
        Context context = fragment.requireContext();
        File file = new File(imageDir(context), "camera_" + System.currentTimeMillis() + ".jpg");
        // Kept in preferences, since the app's process may be ended while the camera is open.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CAMERA_FILE, file.getPath()).apply();
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQ_CAMERA | (type & 0xFF));
    }

    public static void openGallery(Fragment fragment, int type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, REQ_GALLERY | (type & 0xFF));
    }

    // Results of other requests are left alone, and so is a cancelled pick: the app listens for
    // picked images only.
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            DefaultCallback callbacks) {
        int request = requestCode & ~0xFF;
        if ((request != REQ_CAMERA && request != REQ_GALLERY) || resultCode != Activity.RESULT_OK) return;
        int type = requestCode & 0xFF;
        if (request == REQ_CAMERA) {
            String path = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CAMERA_FILE, null);
            callbacks.onImagePicked(new File(path), ImageSource.CAMERA, type);
            return;
        }
        try {
            callbacks.onImagePicked(copyToFile(activity, data.getData()), ImageSource.GALLERY, type);
        } catch (IOException e) {
            // A failed copy is only logged here, whereas EasyImage reports it through the
            // callback's onImagePickerError.
            Log.e(TAG, "could not read the picked image", e);
        }
    }

    private static File imageDir(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return dir;
    }

    private static File copyToFile(Context context, Uri uri) throws IOException {
        File file = new File(imageDir(context), "gallery_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
