/*
 * Immutable parcelable value holding a name, a VoiceType and an engine string. Instances are made
 * either through the Builder, whose unset fields stay null, or from a Parcel through CREATOR.
 * Equality and hashing use only the name and type, so two instances that differ only in engine
 * compare equal. writeToParcel and the Parcel constructor must keep the same field order.
 */
package calveria.ark.assistant.api.prompter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PrompterInstance implements Parcelable {
  public static Builder builder() {
    return new Builder();
  }

  private final String mName;
  private final VoiceType mType;
  private final String mEngine;

  public static final class Builder {
    private String mName;
    private VoiceType mType;
    private String mEngine;

    private Builder() {
    }

    public PrompterInstance build() {
      return new PrompterInstance(this);
    }

    public Builder setEngine(final String engine) {
      this.mEngine = engine;
      return this;
    }

    public Builder setName(final String name) {
      this.mName = name;
      return this;
    }

    public Builder setType(final VoiceType type) {
      this.mType = type;
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof PrompterInstance)) return false;
    final PrompterInstance that = (PrompterInstance) o;
    // The engine is left out here on purpose, matching hashCode, so the equals/hashCode contract
    // holds.
    return Objects.equals(mName, that.mName) && mType == that.mType;
  }

  public String getEngine() {
    return mEngine;
  }

  public String getName() {
    return mName;
  }

  public VoiceType getType() {
    return mType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mName, mType);
  }

  @Override
  public String toString() {
    return "PrompterInstance{"
        + "mName='" + mName + '\'' + ", mType=" + mType + ", mEngine='" + mEngine + '\'' + '}';
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The order is name, type, engine, and the Parcel constructor reads them back in that order;
    // reordering either side shifts every value read after the change.
    dest.writeString(mName);
    dest.writeParcelable(mType, flags);
    dest.writeString(mEngine);
  }

  private PrompterInstance(final Builder builder) {
    this.mName = builder.mName;
    this.mType = builder.mType;
    this.mEngine = builder.mEngine;
  }

  public static final Creator<PrompterInstance> CREATOR = new Creator<PrompterInstance>() {
    @Override
    public PrompterInstance createFromParcel(final Parcel in) {
      return new PrompterInstance(in);
    }

    @Override
    public PrompterInstance[] newArray(final int size) {
      return new PrompterInstance[size];
    }
  };

  /**
   * Reads the fields in the exact order writeToParcel wrote them.
   */
  public PrompterInstance(final Parcel in) {
    mName = in.readString();
    // The VoiceType class loader lets readParcelable find VoiceType.CREATOR, which maps the stored
    // string back to a constant and can yield null for an unknown value.
    mType = in.readParcelable(VoiceType.class.getClassLoader());
    mEngine = in.readString();
  }
}
