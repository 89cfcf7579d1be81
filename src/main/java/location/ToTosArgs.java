/*
 * Navigation directions for the action from the location fragment to the tos fragment, carrying
 * latitude, longitude and a fromLogin flag as arguments, with value equality over those three
 * fields.
 */
package location;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bootycall.fling.R;

import app.shape.ChecksKt;

public final class ToTosArgs implements NavDirections
{

  public final boolean fromLogin;

  public final float latitude;

  public final float longitude;

  public ToTosArgs()
  {
    // The no-argument form means latitude 0, longitude 0 and not from login.
    this(0.0f, 0.0f, false);
  }

  public ToTosArgs(float latitude, float longitude, boolean fromLogin)
  {
    this.latitude = latitude;
    this.longitude = longitude;
    this.fromLogin = fromLogin;
  }

  @Override
  public boolean equals(Object other)
  {
    if(this == other)
    {

      return true;
    }

    if(!(other instanceof ToTosArgs))
    {

      return false;
    }

    ToTosArgs toTosArgs = (ToTosArgs)other;
    if(!ChecksKt.areEqual(Float.valueOf(this.latitude), Float.valueOf(toTosArgs.latitude)))
    {

      return false;
    }

    if(!ChecksKt.areEqual(Float.valueOf(this.longitude), Float.valueOf(toTosArgs.longitude)))
    {

      return false;
    }

    return this.fromLogin == toTosArgs.fromLogin;
  }

  @Override
  public int getActionId()
  {

    return R.id.action_locationFragment_to_tosFragment;
  }

  @Override
  public Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    // Coordinates go in as floats, so readers must use getFloat under these same keys.
    bundle.putFloat("latitude", this.latitude);
    bundle.putFloat("longitude", this.longitude);
    bundle.putBoolean("fromLogin", this.fromLogin);
    return bundle;
  }

  @Override
  public int hashCode()
  {
    // For latitude 0, longitude 0 and fromLogin true the hash is (0*31+0)*31+1 = 1; fromLogin
    // false gives 0.
    int hashCode = ((Float.floatToIntBits(this.latitude) * 31) + Float.floatToIntBits(this.longitude)) * 31;
    int flag = this.fromLogin ? 1 : 0;

    return hashCode + flag;
  }

  @Override
  public String toString()
  {

    // The text names the action rather than this class.
    return "ActionLocationFragmentToTosFragment(latitude=" + this.latitude + ", " + "longitude=" + this.longitude + ", fromLogin=" + this.fromLogin + ')';
  }
}
