/*
 * Holds an interceptor list and an index position while implementing Chain.
 */
package app.network

class RealChain(val interceptors: List<ApolloInterceptor>, val index: Int) : Chain {

}
