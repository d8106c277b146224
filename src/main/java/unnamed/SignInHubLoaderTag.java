package unnamed;

/* Marker type that lets callers reach a private constructor. */
public class SignInHubLoaderTag {
}
