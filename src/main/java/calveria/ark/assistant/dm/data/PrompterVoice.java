package calveria.ark.assistant.dm.data;

import java.util.Arrays;

/**
 * Describes a prompter voice and its features.
 */
public class PrompterVoice {
  private String mVoiceId;
  private String mLanguage;
  private String mSpeakerName;
  private String mVoiceName;
  private String mGender;
  private String mOperatingPoint;
  private String mVersion;
  /**
   * The same array reference is stored by the setter and the constructor and returned by the
   * getter, so a caller's later edits to it show through here.
   */
  private String[] mAvailableDomains;

  private String mType;
  private String mEngine;

  /**
   * Leaves every field null, including the domains array.
   */
  public PrompterVoice() {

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

  public String getType() {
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

  public void setAvailableDomains(String[] availableDomains) {
    mAvailableDomains = availableDomains;
  }

  public void setEngine(String engine) {
    mEngine = engine;
  }

  public void setGender(String gender) {
    mGender = gender;
  }

  public void setLanguage(String language) {
    mLanguage = language;
  }

  public void setOperatingPoint(String operatingPoint) {
    mOperatingPoint = operatingPoint;
  }

  public void setSpeakerName(String speakerName) {
    mSpeakerName = speakerName;
  }

  public void setType(String type) {
    mType = type;
  }

  public void setVersion(String version) {
    mVersion = version;
  }

  public void setVoiceId(String voiceId) {
    mVoiceId = voiceId;
  }

  public void setVoiceName(String voiceName) {
    mVoiceName = voiceName;
  }

  /**
   * Convenience toString method for prompter voice object.
   * @return String containing the field values except the speaker name.
   */
  @Override
  public String toString() {
    // speakerName is left out of the output. Null fields print as "null", and Arrays.toString
    // prints "null" for a null domains array.
    return "PrompterVoice{" +
            "mVoiceId='" + mVoiceId + '\'' +
            ", mLanguage='" + mLanguage + '\'' +
            ", mType='" + mType + '\'' +
            ", mEngine='" + mEngine + '\'' +
            ", mVoiceName='" + mVoiceName + '\'' +
            ", mGender='" + mGender + '\'' +
            ", mOperatingPoint='" + mOperatingPoint + '\'' +
            ", mVersion='" + mVersion + '\'' +
            ", mAvailableDomains=" + Arrays.toString(mAvailableDomains) +
            '}';
  }

  /**
   * Construct PrompterVoice object.
   * @param voiceId       Voice id
   * @param language      Voice language
   * @param speakerName   Speaker name
   * @param voiceName     Voice name
   * @param gender        Voice gender
   * @param operatingPoint Voice operating point
   * @param version       Voice version
   * @param availableDomains Available domains for the given voice
   * @param type          Prompter type
   * @param engine        Prompter engine
   */
  public PrompterVoice(String voiceId, String language, String speakerName, String voiceName, String gender,
                       String operatingPoint, String version, String[] availableDomains, String type, String engine) {
    // Nine of the ten parameters are String, so swapped arguments still compile. Callers must keep
    // the order voiceId, language, speakerName, voiceName, gender, operatingPoint, version,
    // availableDomains, type, engine.
    mVoiceId = voiceId;
    mLanguage = language;
    mSpeakerName = speakerName;
    mVoiceName = voiceName;
    mGender = gender;
    mOperatingPoint = operatingPoint;
    mVersion = version;
    mAvailableDomains = availableDomains;
    mType = type;
    mEngine = engine;
  }
}
