package signin;

import services.ServiceApi;

import signinimpl.SignInClient;

/**
 * Builder of the sign-in client, taking no options.
 */
public final class SignInClientBuilder
  extends ServiceApi.ClientBuilder<SignInClient, NoOptions>
{
}
