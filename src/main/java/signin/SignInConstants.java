/*
 * Holds the shared client builder that creates sign-in clients with no options.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import services.ServiceApi;
import signinimpl.SignInClient;

public final class SignInConstants
{

	public static final ServiceApi.ClientBuilder<SignInClient, NoOptions> CLIENT_BUILDER = new SignInClientBuilder();

	static
	{
		new Scope("profile");
		new Scope("email");
	}
}
