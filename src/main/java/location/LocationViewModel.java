package location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import geo.LocationClient;

import app.shape.ChecksKt;

public final class LocationViewModel extends AndroidViewModel
{

	/**
	 * Starts as null until the first result; location exposes the same data as read-only LiveData.
	 */
	public final MutableLiveData<LocationCoordinates> locationData = new MutableLiveData<LocationCoordinates>(null);
	public final LiveData<LocationCoordinates> location = locationData;
	public Location lastLocation;
  public LocationClient client;
  /**
   * True from the start of a request until its answer, success or failure, arrives; while it is
   * true, requestLocation does nothing.
   */
  public boolean requested;

	public LocationViewModel(Application application)
	{

    super(application);
  }

  // Asks once for the last known location; the answer arrives in ResultConsumer.
  @SuppressLint("MissingPermission")
  public final void requestLocation()
  {
    if(!requested)
    {
      requested = true;
      LocationClient locationClient = client;
      // With no client no call is made, and requested is still left true.
      if(locationClient!=null)
      {
        Task<Location> result = locationClient.getLastLocation();
        if(result != null)
        {
          // Results arrive on the main-thread executor. A success clears requested in
          // ResultConsumer, and a failure clears it here, so the user can ask again.
          result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultConsumer(this));
          result.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> requested = false);
        }
      }
    }
  }
	public static final class LocationCoordinates
	{
		public final double latitude;
    	public final double longitude;

		/**
		 * Holds the published position; (0.0, 0.0) also stands for a missing location.
		 */
		public LocationCoordinates(double latitude, double longitude)
		{
	   		this.latitude = latitude;
	    	this.longitude = longitude;
	  	}

	  	@Override
	  	public boolean equals(Object other)
	  	{
	    	if(this == other)
	    	{
	      		return true;
	    	}

	    	if(!(other instanceof LocationCoordinates))
	    	{
	      		return false;
	    	}

	    	LocationCoordinates locationCoordinates = (LocationCoordinates)other;
	    	if(!ChecksKt.areEqual(Double.valueOf(this.latitude), Double.valueOf(locationCoordinates.latitude)))
	    	{
	      		return false;
	    	}

	    	if(!ChecksKt.areEqual(Double.valueOf(this.longitude), Double.valueOf(locationCoordinates.longitude)))
	    	{
	      		return false;
	    	}

	    	return true;
	 	}

	  @Override
	  public int hashCode()
	  {
	    // Each term equals Double.hashCode of its coordinate, combined as lat * 31 + lng; e.g.
	    // (0.0, 0.0) hashes to 0.
	    long latitudeBits = Double.doubleToLongBits(this.latitude);
	    long longitudeBits = Double.doubleToLongBits(this.longitude);
	    return ((int) (latitudeBits ^ (latitudeBits >>> 32)) * 31) + (int) (longitudeBits ^ (longitudeBits >>> 32));
	  }

	  @Override
	  public String toString()
	  {
	    return "LocationCoordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
	  }
	}

}
