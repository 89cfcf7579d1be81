/*
 * Gives a heartbeat code for a tag; implementations decide the numbering.
 */
package heartbeat;

public interface HeartBeatInfo
{

	int getHeartBeatCode(String heartBeatTag);
}
