package app.network

/**
 * Holds the interceptor list and a position without checking one against the other.
 */
class RealChain(val interceptors: List<Interceptor2>, val index: Int) : Chain {

}
