/*
 * Builds, once at class initialization, an immutable collection of eight module-name strings: six
 * are placed directly and the last two are copied from a side array into slots 6 and 7. The
 * dependency holder field is left for other code to set.
 */
package app.support3;

import dependency.DependencyHolder;

public abstract class MlKitModuleNames {
   public static final ImmutableCollectionBase moduleNames;
   public static DependencyHolder dependencyHolder;

   static {
      String[] trailingNames = {"play-services-mlkit-image-labeling", "play-services-mlkit-text-recognition"};
      int flags = ImmutableCollectionBase.flags;
      Object[] names = new Object[8];
      names[0] = "common";
      names[1] = "vision-common";
      names[2] = "play-services-mlkit-barcode-scanning";
      names[3] = "barcode-scanning";
      names[4] = "play-services-mlkit-face-detection";
      names[5] = "face-detection";
      System.arraycopy(trailingNames, 0, names, 6, 2);
      moduleNames = ImmutableCollectionBase.create(8, names);
   }
}
