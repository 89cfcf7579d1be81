/*
 * Builds component instances for a dependency container, choosing by the integer kind each factory
 * was constructed with. The four shared constants cover kinds 0 to 3: kind 0 makes a heartbeat
 * controller from the context and the set of heartbeat consumers, kind 1 returns what the
 * installations registrar creates, kind 2 makes a user-agent builder from all version entries plus
 * one static registry, and kind 3 returns what the remote-config registrar creates.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.Set;

import task.Dependencies;
import task.InstanceFactory;
import task.RestrictedDependencies;

import useragent.UserAgentBuilder;
import useragent.VersionEntry;
import useragent.VersionRegistry;

public final class ComponentFactory
  implements InstanceFactory
{
	public final int kind;
	
	public ComponentFactory(int i)
	{
		kind = i;
	}

	public static final ComponentFactory CONTROLLER_FACTORY = new ComponentFactory(0),
	  INSTALLATIONS_FACTORY = new ComponentFactory(1), 
	  USER_AGENT_FACTORY = new ComponentFactory(2),
	  REMOTE_CONFIG_FACTORY = new ComponentFactory(3);

	@Override
	public final Object create(Dependencies dependencies)
	{
		// Kind 3 and any unlisted kind fall through to the remote-config branch.
		switch(kind)
		{
		case 0:
		{
			RestrictedDependencies restricted = (RestrictedDependencies) dependencies;
			Context context = restricted.get(Context.class);
			Set set = restricted.getAll(HeartBeatConsumer.class);
			return new HeartBeatController(context, set);
		}
		case 1:
			return FirebaseInstallationsRegistrar.create(dependencies);
		case 2:
		{
			Set set = ((RestrictedDependencies) dependencies).getAll(VersionEntry.class);
			// Lazily creates the shared registry instance.
			VersionRegistry registry = VersionRegistry.instance;
			if(registry == null)
			{
				synchronized(VersionRegistry.class)
				{
					// Reading the field again under the lock keeps a thread that waited here from
					// replacing a registry another thread just stored.
					registry = VersionRegistry.instance;
					if(registry == null)
					{
						registry = new VersionRegistry(0);
						VersionRegistry.instance = registry;
					}
				}
			}

			return new UserAgentBuilder(set, registry);
		}
		default:
			return RemoteConfigRegistrar.create(dependencies);
		}
	}

}
