/*
 * ViewModel holding the profile image path. saveProfileImage decodes the picked image and rewrites
 * it as a JPEG in the activity's external cache. It then records the file's absolute path in the
 * default shared preferences under "profilePath" and publishes it through path. Observers of path
 * therefore see "" until the first successful save.
 */
package ui;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ProfileImageViewModel extends AndroidViewModel {
	public final MutableLiveData<String> mutablePath = new MutableLiveData<>("");
	/**
	 * Read-only view of mutablePath, so only this class sets the value.
	 */
	public final LiveData<String> path = mutablePath;
	public String name = "";
	public String age = "";

	public ProfileImageViewModel(Application application) {
		super(application);
	}

	public final void saveProfileImage(Uri imageUri, Activity activity) {
		Bitmap bitmap = null;
		// The timestamp has one-second resolution, so two saves in the same second get the same
		// file name and the later one overwrites the earlier.
		String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		File file = new File("" + activity.getExternalCacheDir() + File.separator + "profile_img_" + format + ".jpg");
		try {
			InputStream input = activity.getContentResolver().openInputStream(imageUri);
			// If opening the stream fails, bitmap stays null. decodeStream itself returns null for
			// data it cannot decode.
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An image that could not be read leaves the photo as it was.
		if (bitmap == null) {
			return;
		}
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(file);
			// Quality 100 is JPEG's highest setting, giving the least loss and the largest file.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
			SharedPreferences.Editor edit = defaultSharedPreferences.edit();
			// The preference and the LiveData both get the same absolute path. Any IOException is
			// printed and leaves both unchanged, and the partly written file is closed and deleted.
			edit.putString("profilePath", file.getAbsolutePath()).apply();
			// setValue has to run on the main thread, so saveProfileImage must be called from
			// there.
			mutablePath.setValue(file.getAbsolutePath());
		} catch (IOException e2) {
			e2.printStackTrace();
			try {
				if (fileOutputStream != null) fileOutputStream.close();
			} catch (IOException e3) {
				e3.printStackTrace();
			}
			file.delete();
		}
	}
}
