package signinimpl;

import services.ServiceApi;

/**
 * The client that the sign-in client builder makes.
 */
public interface SignInClient
  extends ServiceApi.Client
{
}
