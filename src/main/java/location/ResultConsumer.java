/*
 * Success callback for two kinds of task: kind 0 stores a device location in a location view model
 * and publishes its coordinates, and kind 1 picks up to three random items from a storage listing,
 * publishes their names as a list and logs them joined.
 */
package location;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.ListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.shape.ChecksKt;

public final class ResultConsumer implements OnSuccessListener
{
	public final Object target;
	public final int kind;

	public ResultConsumer(LocationViewModel l)
	{
		kind = 0;
		this.target = l;
	}

	public ResultConsumer(MutableLiveData paths)
	{
		kind = 1;
		this.target = paths;
	}

	@Override
	public final void onSuccess(Object result)
	{
		int position = 0;
		switch(kind)
		{
		case 0:
			LocationViewModel locationViewModel = (LocationViewModel) target;
			Location location = (Location) result;
			// Clearing the flag lets the next location request go through; a null location is
			// published as coordinates 0.0, 0.0.
			locationViewModel.requested = false;
			locationViewModel.lastLocation = location;
			locationViewModel.locationData.postValue(new LocationViewModel.LocationCoordinates(location == null ? 0.0 : location.getLatitude(), (location = locationViewModel.lastLocation) == null ? 0.0 : location.getLongitude()));
			break;
		default:
			MutableLiveData photoPaths = (MutableLiveData) target;
			ListResult batch = (ListResult) result;
			ArrayList picked = new ArrayList();
			ArrayList list = new ArrayList();
			int count = 0;
			// Picks three distinct random items from the batch, or all of a smaller batch.
			while(count <= 2 && count < batch.getItems().size())
			{
				++count;
				int index;
				do
				{
					// The remainder lies between -(size-1) and size-1, so its absolute value is a
					// valid index; for size 5, a remainder of -3 gives index 3.
					index = Math.abs(new Random().nextInt() % batch.getItems().size());
				}
				while(picked.contains(index));
				picked.add(Integer.valueOf(index));
				String item = batch.getItems().get(index).toString();
				list.add(item);
			}

			// setValue, unlike postValue, must run on the main thread.
			photoPaths.setValue(list);
			List selected = (List) photoPaths.getValue();
			String joined;
			if(selected == null)
			{
				joined = null;
			}
			else
			{
				StringBuilder builder = new StringBuilder();
				builder.append("");
				for(Object obj : selected)
				{
					// The separator goes before every item but the first, so three names a, b, c
					// join as a||b||c and an empty list gives an empty string.
					if(++position > 1)
					{
						builder.append("||");
					}

					CharSequence sequence;
					if(obj == null || obj instanceof CharSequence)
					{
						sequence = (CharSequence) obj;
					}
					else if(obj instanceof Character)
					{
						builder.append(((Character) obj).charValue());
						continue;
					}
					else
					{
						sequence = String.valueOf(obj);
					}

					builder.append(sequence);
				}

				builder.append("");
				joined = builder.toString();
			}

			Log.d("PROFILES_DEBUG", ChecksKt.stringPlus("PROFILES PICKED FOR RATE DIALOG: ", joined));
			break;
		}
	}
}
