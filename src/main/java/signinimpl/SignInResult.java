package signinimpl;

/**
 * The result that a failed sign-in connection reports to its callbacks.
 */
public final class SignInResult
{
}
