package calveria.ark.assistant.dm.data;

/**
 * Describes a prompter instance.
 */
public class DmPrompterInstance {
  /**
   * Mutable holder with no checks; any field may be null.
   */
  private String mName;
  private String mType;
  private String mEngine;

  /**
   * Leaves name, type and engine null until the setters run.
   */
  public DmPrompterInstance() {

  }

  /**
   * Constructs prompter instance
   * @param name String containing prompter instance name
   * @param type String containing prompter type
   * @param engine String containing prompter engine name
   */
  public DmPrompterInstance(String name, String type, String engine) {
    mName = name;
    mType = type;
    mEngine = engine;
  }

  public String getEngine() {
    return mEngine;
  }

  public String getName() {
    return mName;
  }

  public String getType() {
    return mType;
  }

  public void setEngine(String mEngine) {
    this.mEngine = mEngine;
  }

  public void setName(String mName) {
    this.mName = mName;
  }

  public void setType(String mType) {
    this.mType = mType;
  }
}
