/*
 * Builder that opens CameraActivity with input function 0 and the builder's file path. Title and
 * message travel through static fields, so the last launch's values stay set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.app.camera.CameraActivity;

public class CameraLauncher extends BaseBuilder<CameraLauncher> {

  public CameraLauncher(Context activity) {
    super(activity);
  }

  public void startCamera() {
    CameraActivity.v = title;
    CameraActivity.w = message;

    Intent intent = new Intent(context, CameraActivity.class);
    intent.putExtra("KEY_INPUT_FUNCTION", 0);
    intent.putExtra("KEY_INPUT_FILE_PATH", filePath);
    context.startActivity(intent);
  }
}
