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

   /**
    * What follows a data URI's "base64," marker, e.g. "data:image/png;base64,AAAA" gives "AAAA".
    * A body without the marker is used whole, and a null body gives "".
    */
   public static String payloadOf(String body) {
      if (body == null) return "";
      int marker = body.indexOf("base64,");
      return marker < 0 ? body : body.substring(marker + "base64,".length());
   }
}
