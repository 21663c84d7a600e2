/*
 * Enum of voice types that is parcelled as its string value alone. The static block fills a lookup
 * map from values() when the class loads, and CREATOR uses fromString to turn that string back
 * into a constant. An unmapped string is logged and returns null, so a parcelled type can come
 * back as null.
 */
package calveria.ark.assistant.api.prompter;

import android.os.Parcel;
import android.os.Parcelable;

import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.library.Utils;

import java.util.HashMap;
import java.util.Map;

/** VoiceType describe the type of voice */
public enum VoiceType implements Parcelable {
  /** Voice type : local */
  LOCAL("local"),
  /** Voice type : cloud */
  CLOUD("cloud"),
  // Voice type : hybrid.
  HYBRID("hybrid");

  public static final Creator<VoiceType> CREATOR = new Creator<VoiceType>() {
    @Override
    public VoiceType createFromParcel(final Parcel p) {
      return VoiceType.fromString(p.readString());
    }

    @Override
    public VoiceType[] newArray(final int size) {
      return new VoiceType[size];
    }
  };

  /**
   * Keyed by getValue(), for example "hybrid" to HYBRID.
   */
  private static final Map<String, VoiceType> VOICE_TYPE_MAP = new HashMap<>(16);

  static {
    for (final VoiceType e : values()) {
      VOICE_TYPE_MAP.put(e.getValue(), e);
    }
  }

  /**
   * Return VoiceType enum by value
   */
  public static VoiceType fromString(final String value) {
    // The lookup is case-sensitive: "cloud" gives CLOUD, while "Cloud" or null finds no entry and
    // returns null.
    final VoiceType voiceType = VOICE_TYPE_MAP.get(value);
    if (null == voiceType) {
      Logger.warn("VoiceType", Utils.format("fromString: voiceType not mapping VoiceType enum, value = %s", value));
    }
    return voiceType;
  }

  private final String mValue;

  VoiceType(final String value) {
    mValue = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getValue() {
    return mValue;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Only the string is written, so reading it back relies on CREATOR calling fromString.
    dest.writeString(mValue);
  }
}
