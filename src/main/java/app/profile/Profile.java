/*
 * Holds one profile as an id, an age and a name, with value equality. equals compares all three
 * fields, hashCode folds them together with multiplier 31, and toString prints them in order.
 */
package app.profile;

import app.shape.ChecksKt;

public final class Profile {
	public String id;
	public int age;
	public String name;

	// bits of mask: 2 selects the default age, 4 the default name
	public Profile(final String id, int age, String name, final int mask) {
		if ((mask & 0x2) != 0x0) {
			age = 18;
		}
		if ((mask & 0x4) != 0x0) {
			name = "";
		}
		// The mask defaults are applied before this check, so with mask 6 a null name is first
		// replaced by "" and passes.
		ChecksKt.checkNotNullParameter(name, "name");
		this.id = id;
		this.age = age;
		this.name = name;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Profile)) {
			return false;
		}
		Profile other = (Profile)o;
		if (!ChecksKt.areEqual(this.id, other.id)) {
			return false;
		}
		if (this.age != other.age) {
			return false;
		}
		if (!ChecksKt.areEqual(this.name, other.name)) {
			return false;
		}
	    return true;
	}

	@Override
	public int hashCode() {
		// This agrees with equals because both use the same three fields, so equal profiles hash
		// alike.
		return (this.id.hashCode() * 31 + this.age) * 31 + this.name.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("vanessa_Profile(id=");
		sb.append(this.id);
		sb.append(", age=");
		sb.append(this.age);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(')');
		return sb.toString();
	}
}
