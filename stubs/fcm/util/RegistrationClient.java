/* Stand-in for Firebase Messaging's (obfuscated) registration RPC client (Firebase is not served): the lambda group only names it as the owner of a registration's continuation. */
package fcm.util;

public final class RegistrationClient {
}
