/*
 * An options object with no settings: a single shared instance, a hash computed from a fixed array
 * of unset values, and equality with any other NoOptions.
 */
package signin;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import services.ServiceApi;
import com.google.android.gms.common.internal.Objects;

public final class NoOptions
  implements ServiceApi.Options
{

	@RecentlyNonNull
	public static final NoOptions INSTANCE = new NoOptions();


	// All option values are unset, so every instance hashes alike.
	@Override
	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null});
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj  == this)
		{

			return true;
		}

		if(!(obj  instanceof NoOptions))
		{

			return false;
		}

		NoOptions options = (NoOptions) obj;
		// Every comparison is of null with null, so any two NoOptions are equal.
		return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
	}
}
