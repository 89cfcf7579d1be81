/*
 * Decides, for a given log tag, whether today's heartbeat for that tag and the shared global
 * heartbeat are still due, reading and updating per-tag times through a lazily created storage
 * object.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import task.StorageProvider;

public class HeartBeatController implements HeartBeatInfo
{

	public static final int STATE_NONE = 0;
	public Provider<HeartBeatStorage> storage;
	public HeartBeatController(final Context context, final Set<HeartBeatConsumer> set)
	{
			// The storage is built from the context on its first get, not in this constructor.
			Lazy lazyStorage = new Lazy<>(new StorageProvider(context));
			new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
			this.storage = lazyStorage;
	}

	// 4: tag and global heartbeat both due, 3: only global, 2: only tag, 1: neither.
	@Override
	public int getHeartBeatCode(String logTag)
	{
		long currentTimeMillis = System.currentTimeMillis();
		// Each check also records the current time when it returns true, so for a new tag two
		// calls on one day give 4 first, then 1.
		boolean shouldRecordToday = storage.get().shouldRecordToday(logTag, currentTimeMillis);
    	HeartBeatStorage heartBeatStorage = storage.get();
    	synchronized (heartBeatStorage)
    	{
      		// The global entry lives in the same preferences as the app tags, under its own key.
      		final boolean shouldRecordGlobal = heartBeatStorage.shouldRecordToday("fire-global", currentTimeMillis);

      		if (shouldRecordToday && shouldRecordGlobal)
			{
        		return 4;
      		}

      	if (shouldRecordGlobal)
      	{
        	return 3;
      	}

      	if (shouldRecordToday)
      	{
        	return 2;
      	}

      	return 1;
    	}
  	}

}
