/*
 * Supplies threads that all carry one fixed name, used by the heartbeat controller's executor.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory
  implements ThreadFactory
{

	public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();


	@Override
	public final Thread newThread(Runnable r)
	{
		return new Thread(r, "heartbeat-information-executor");
	}
	
}
