/*
 * Dialog with route, gallery and picture buttons, each wired to an ImageOwner with this fragment
 * and index 0, 1 or 2. It registers a visual-media picker launcher whose result goes to a
 * FailureListenerAdapter. createCameraImageUri creates a MediaStore entry and starts the camera to
 * write into it. The camera URI is saved with the instance state and restored in onViewCreated,
 * and permission results are forwarded to permissionRequester.
 */
package app.dialog2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.FailureListenerAdapter;
import app.security.ssl.PermissionRequester;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valtenor.mce.rideologytheappV2.R;

@Instrumented
public class ThumbnailSelectDialogFragment extends BaseDialogFragment {

    private static final String SAVE_CAMERA_IMAGE_URI = "SAVE_CAMERA_IMAGE_URI_KEY";
    private static final String SAVE_LOG_ID = "SAVE_LOG_ID";

    /**
     * Must be assigned before any permission result arrives, since onRequestPermissionsResult
     * calls it unconditionally.
     */
    public PermissionRequester permissionRequester;

    public String logId;
    public Uri cameraImageUri;

    public ActivityResultLauncher imagePickerLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.riding_log_list_thumbnail_select_dialog, container);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putString(SAVE_LOG_ID, logId);
        // Null is stored when there is no camera URI, and onViewCreated then leaves the field
        // unchanged.
        outState.putString(SAVE_CAMERA_IMAGE_URI, cameraImageUri != null ? cameraImageUri.toString() : null);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button route = (Button) view.findViewById(R.id.route_button);
        Button gallery = (Button) view.findViewById(R.id.gallery_button);
        Button picture = (Button) view.findViewById(R.id.picture_button);

        ActivityResultContracts.PickVisualMedia picker = new ActivityResultContracts.PickVisualMedia();

        // The launcher is kept in imagePickerLauncher, and picked media is delivered to the
        // FailureListenerAdapter.
        imagePickerLauncher = registerForActivityResult(picker, (androidx.activity.result.ActivityResultCallback) new FailureListenerAdapter(this, 21));

        logId = getArguments().getString("BUNDLE_LOG_ID");

        // Only a non-null saved string replaces cameraImageUri, so a fresh start keeps the field
        // as it is.
        if (savedInstanceState != null) {
            String savedCameraImageUri = savedInstanceState.getString(SAVE_CAMERA_IMAGE_URI);
            if (savedCameraImageUri != null) {
                cameraImageUri = Uri.parse(savedCameraImageUri);
            }
        }

        route.setOnClickListener(new ImageOwner(this, 0));
        gallery.setOnClickListener(new ImageOwner(this, 1));
        picture.setOnClickListener(new ImageOwner(this, 2));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the permission names are forwarded; requestCode and grantResults are not passed on.
        permissionRequester.finishRequest(permissions);
    }

    /**
     * Despite its name, this method also launches the camera. It inserts a JPEG row titled with a
     * timestamp into external MediaStore images, starts ACTION_IMAGE_CAPTURE with that URI as the
     * output under request code 0, and returns the URI.
     */
    public final Uri createCameraImageUri(Context context) {

        // The pattern yields a 15-character title: eight date digits, an underscore, and six time
        // digits down to the second.
        final String SIMPLE_DATE_FORMAT = "yyyyMMdd_HHmmss";
        Date date = new Date();
        String filename = new SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault()).format(date);

        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.Images.Media.TITLE, filename);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();

        // insert can return null, in which case null is both passed as EXTRA_OUTPUT and returned.
        final Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);

        return imageUri;
    }
}
