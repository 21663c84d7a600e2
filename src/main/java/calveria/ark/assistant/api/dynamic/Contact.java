package calveria.ark.assistant.api.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A mutable contact record. The no-argument constructor leaves the ids at 0 and the strings null.
 */
public class Contact implements Parcelable {
	private long mId;
	private String mName;
	private String mPhonetic;
	private long mCompanyId;
	private String mCompanyName;
	private String mDeviceUuid;

	public Contact() {
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
	 *
	 * @return a bitmask indicating the set of special object types marshaled by this Parcelable object
	 * instance. Values are either 0 or {@link android.os.Parcelable#CONTENTS_FILE_DESCRIPTOR}.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Contact)) return false;
		Contact contact = (Contact) o;
		// All six fields take part, matching hashCode, and null strings count as equal to null.
		// Changing a field while the contact sits in a hash-based collection makes it impossible
		// to find there.
		return mId == contact.getId() && Objects.equals(mName, contact.getName()) && Objects.equals(mPhonetic, contact.getPhonetic()) && mCompanyId == contact.getCompanyId() && Objects.equals(mCompanyName, contact.getCompanyName()) && Objects.equals(mDeviceUuid, contact.getDeviceUuid());
	}

	public long getCompanyId() {
		return mCompanyId;
	}

	public String getCompanyName() {
		return mCompanyName;
	}

	public String getDeviceUuid() {
		return mDeviceUuid;
	}

	public long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getPhonetic() {
		return mPhonetic;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mId, mName, mPhonetic, mCompanyId, mCompanyName, mDeviceUuid);
	}

	public void setCompanyId(long companyId) {
		mCompanyId = companyId;
	}

	public void setCompanyName(String companyName) {
		mCompanyName = companyName;
	}

	public void setDeviceUuid(String uuid) {
		mDeviceUuid = uuid;
	}

	public void setId(long id) {
		mId = id;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setPhonetic(String phonetic) {
		mPhonetic = phonetic;
	}

	@Override
	public String toString() {
		return "Contact{" +
				"id: " + mId +
				", name: " + mName +
				", phonetic: " + mPhonetic +
				", companyId: " + mCompanyId +
				", companyName: " + mCompanyName +
				", deviceUuid: " + mDeviceUuid +
				'}';
	}

	/**
	 * Flatten this object in to a Parcel.
	 *
	 * @param parcel The Parcel in which the object should be written.
	 * @param flags  value that may be 0 or
	 *               {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order must mirror Contact(Parcel): id, name, phonetic, company id, company
		// name, device UUID.
		parcel.writeLong(mId);
		parcel.writeString(mName);
		parcel.writeString(mPhonetic);
		parcel.writeLong(mCompanyId);
		parcel.writeString(mCompanyName);
		parcel.writeString(mDeviceUuid);
	}

	public Contact(Parcel parcel) {
		mId = parcel.readLong();
		mName = parcel.readString();
		mPhonetic = parcel.readString();
		mCompanyId = parcel.readLong();
		mCompanyName = parcel.readString();
		mDeviceUuid = parcel.readString();
	}

	public static final Creator<Contact> CREATOR = new Creator<Contact>() {
		@Override
		public Contact createFromParcel(Parcel in) {
			return new Contact(in);
		}

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};
}
