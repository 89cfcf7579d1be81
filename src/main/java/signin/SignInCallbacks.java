/*
 * Client callbacks for a sign-in connection being suspended or failing with a result.
 */
package signin;

import services.ServiceApi;
import signinimpl.SignInResult;

public interface SignInCallbacks
  extends ServiceApi.Client
{
	void onConnectionSuspended();
	void onConnectionFailed(SignInResult result);
}
