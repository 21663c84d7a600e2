package app.support3;

import android.graphics.Bitmap;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public abstract class Base64ImageDecoder {
   /**
    * Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException before
    * any bitmap decoding.
    */
   public static Bitmap decodeBase64Bitmap(String encoded) {
      byte[] bytes = Base64.decode(encoded, 0);
      return BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
   }
}
