/*
 * Lazily creates the single HeartBeatStorage kept in its static instance field, built with this
 * provider's context on the first call.
 */
package task;

import android.content.Context;

import com.google.firebase.inject.Provider;

import heartbeat.HeartBeatStorage;

/**
 * Hands out the one heartbeat storage, creating it on the first call.
 */
public final class StorageProvider
  implements Provider<HeartBeatStorage>
{
	public final Context context;

	public StorageProvider(Context context)
	{
		this.context = context;
	}

	@Override
	public HeartBeatStorage get()
	{
		// Locking on the class makes the null check and the creation one step, so concurrent calls
		// here build at most one storage; later providers' contexts go unused.
		synchronized(HeartBeatStorage.class)
		{
			if(HeartBeatStorage.instance == null)
			{
				HeartBeatStorage.instance = new HeartBeatStorage(context);
			}
			return HeartBeatStorage.instance;
		}
	}
}
