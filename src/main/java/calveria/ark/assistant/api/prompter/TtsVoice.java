package calveria.ark.assistant.api.prompter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * TtsVoice describes a Tts voice which is supported by the speak component
 */
public class TtsVoice implements Parcelable {
  private final String mVoiceId;
  private final String mLanguage;
  private final String mVoiceName;
  // Gender of the voice.
  private final String mGender;
  // the operating point of the voice.
  private final String mOperatingPoint;
  private final String mVersion;
  // the supported domains of the voice.
  private final String[] mAvailableDomains;
  // type of the voice.
  private final VoiceType mType;
  // the name of speaker.
  private final String mSpeakerName;
  // engine of the voice.
  private final String mEngine;

  /**
   * The domains array is shared with the builder, not copied, and getAvailableDomains returns that
   * same array.
   */
  private TtsVoice(final Builder builder) {
    mVoiceId = builder.mVoiceId;
    mLanguage = builder.mLanguage;
    mVoiceName = builder.mVoiceName;
    mGender = builder.mGender;
    mOperatingPoint = builder.mOperatingPoint;
    mVersion = builder.mVersion;
    mAvailableDomains = builder.mAvailableDomains;
    mType = builder.mType;
    mSpeakerName = builder.mSpeakerName;
    mEngine = builder.mEngine;
  }

  /**
   * The read order must stay in step with writeToParcel, field for field.
   */
  public TtsVoice(final Parcel in) {
    mVoiceId = in.readString();
    mLanguage = in.readString();
    mVoiceName = in.readString();
    mGender = in.readString();
    mOperatingPoint = in.readString();
    mVersion = in.readString();
    mAvailableDomains = in.createStringArray();
    mType = in.readParcelable(VoiceType.class.getClassLoader());
    mSpeakerName = in.readString();
    mEngine = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof TtsVoice)) return false;
    final TtsVoice ttsVoice = (TtsVoice) o;
    // Identity is the voice id alone and all other fields are ignored. The builder defaults the id
    // to "", so all voices built without setVoiceId are equal to each other.
    return mVoiceId != null ? mVoiceId.equals(ttsVoice.getVoiceId()) : ttsVoice.getVoiceId() == null;
  }

  public String[] getAvailableDomains() {
    return mAvailableDomains;
  }

  public String getEngine() {
    return mEngine;
  }

  public String getGender() {
    return mGender;
  }

  public String getLanguage() {
    return mLanguage;
  }

  public String getOperatingPoint() {
    return mOperatingPoint;
  }

  public String getSpeakerName() {
    return mSpeakerName;
  }

  public VoiceType getType() {
    return mType;
  }

  public String getVersion() {
    return mVersion;
  }

  public String getVoiceId() {
    return mVoiceId;
  }

  public String getVoiceName() {
    return mVoiceName;
  }

  @Override
  public int hashCode() {
    // Hashes only the id so it stays consistent with equals. A null id hashes to 0.
    return mVoiceId != null ? mVoiceId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "TtsVoice{"
           + "voidId: " + mVoiceId
           + ", language: " + mLanguage
           + ", speakerName: " + mSpeakerName
           + ", voiceName: " + mVoiceName
           + ", gender: " + mGender
           + ", operatingPoint: " + mOperatingPoint
           + ", version: " + mVersion
           + ", availableDomains: " + Arrays.toString(mAvailableDomains)
           + ", type: " + mType
           + ", engine: " + mEngine
           + "}";
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Adding or moving a field means changing the Parcel constructor at the same position.
    // Otherwise every later field is read into the wrong slot.
    dest.writeString(mVoiceId);
    dest.writeString(mLanguage);
    dest.writeString(mVoiceName);
    dest.writeString(mGender);
    dest.writeString(mOperatingPoint);
    dest.writeString(mVersion);
    // A null array is written and read back as null, not as an empty array.
    dest.writeStringArray(mAvailableDomains);
    dest.writeParcelable(mType, flags);
    dest.writeString(mSpeakerName);
    dest.writeString(mEngine);
  }

  public static final Creator<TtsVoice> CREATOR = new Creator<TtsVoice>() {
    @Override
    public TtsVoice createFromParcel(final Parcel in) {
      return new TtsVoice(in);
    }

    @Override
    public TtsVoice[] newArray(final int size) {
      return new TtsVoice[size];
    }
  };

  /**
   * A builder for {@link TtsVoice} objects
   */
  public static class Builder {
    // the id of the voice.
    private String mVoiceId = "";
    // the language name of the voice.
    private String mLanguage = "";
    // the voice name of the voice.
    private String mVoiceName = "";
    private String mGender = "";
    private String mOperatingPoint = "";
    private String mVersion = "";
    /**
     * Unlike the string fields, these two have no default and stay null unless set.
     */
    private String[] mAvailableDomains;
    private VoiceType mType;
    private String mSpeakerName = "";
    private String mEngine = "";

    /**
     * Builds a new {@link TtsVoice} object
     *
     * @return {@link TtsVoice} object
     */
    public TtsVoice build() {
      return new TtsVoice(this);
    }

    /**
     * Sets the available domains for TtsVoice
     *
     * @param availableDomains The available domains for TtsVoice
     */
    public Builder setAvailableDomains(final String[] availableDomains) {
      // The array is stored by reference. Later changes to it by the caller show up in the built
      // voice.
      this.mAvailableDomains = availableDomains;
      return this;
    }

    /**
     * Sets the engine for TtsVoice
     *
     * @param engine The engine name for TtsVoice
     */
    public Builder setEngine(final String engine) {
      // Unlike the other string setters, null is kept as given here, so the engine can be null.
      this.mEngine = engine;
      return this;
    }

    /**
     * Sets the gender of the TtsVoice
     *
     * @param gender Gender of the TTS voice. When the value is null, an empty string is used.
     */
    public Builder setGender(final String gender) {
      this.mGender = gender != null ? gender : "";
      return this;
    }

    /**
     * Sets the language of the TtsVoice
     *
     * @param language The language name for TtsVoice
     */
    public Builder setLanguage(final String language) {
      this.mLanguage = language != null ? language : "";
      return this;
    }

    /**
     * Sets the operating point of the TtsVoice
     *
     * @param operatingPoint The operating point for TtsVoice
     */
    public Builder setOperatingPoint(final String operatingPoint) {
      mOperatingPoint = operatingPoint != null ? operatingPoint : "";
      return this;
    }

    /**
     * Sets the speaker name of the TtsVoice
     *
     * @param speakerName The speaker name for TtsVoice
     */
    public Builder setSpeakerName(final String speakerName) {
      mSpeakerName = speakerName != null ? speakerName : "";
      return this;
    }

    /**
     * Sets the type of TtsVoice
     *
     * @param type {@link VoiceType} for TtsVoice
     */
    public Builder setType(final VoiceType type) {
      mType = type;
      return this;
    }

    /**
     * Sets the version of TtsVoice
     *
     * @param version The version of TtsVoice
     */
    public Builder setVersion(final String version) {
      mVersion = version != null ? version : "";
      return this;
    }

    /**
     * Sets the voiceId for TtsVoice
     *
     * @param voiceId The ID for TtsVoice
     */
    public Builder setVoiceId(final String voiceId) {
      // A null id becomes "", so voices built from a builder never have a null id.
      mVoiceId = voiceId != null ? voiceId : "";
      return this;
    }

    /**
     * Sets the voiceName for TtsVoice
     *
     * @param voiceName The name for TtsVoice
     */
    public Builder setVoiceName(final String voiceName) {
      mVoiceName = voiceName != null ? voiceName : "";
      return this;
    }
  }
}
