/*
 * Mutable flag for whether the network is connected, connected by default.
 */
package app.network

class NetworkState(
    var connected: Boolean = true
)
