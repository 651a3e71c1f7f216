/*
 * Lets Retrofit interface methods return a kotlinx Deferred instead of a Call. get inspects the
 * declared return type and picks one of two adapters, or none. Each adapter creates a
 * CompletableDeferred, starts the call asynchronously with enqueue, and completes the Deferred
 * from the callback. Cancelling the Deferred cancels the underlying call.
 */
package com.ralvidex.guobiao.api

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {


  companion object {
    /**
     * Kotlin code builds the factory as CoroutineCallAdapterFactory(). Java code calls
     * CoroutineCallAdapterFactory.create().
     */
    @JvmStatic
    @JvmName("create")
    operator fun invoke() = CoroutineCallAdapterFactory()
  }

  override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    // 检查返回类型是 Deferred<...>
    if (Deferred::class.java != CallAdapter.Factory.getRawType(returnType)) {
      // Returning null tells Retrofit this factory does not handle the type, so the next
      // registered factory is asked.
      return null
    }

    // 检查 Deferred 的泛型不是一个通配符
    check(returnType is ParameterizedType) {
      "Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>"
    }

    // 声明了参数化的类型
    val responseType = getParameterUpperBound(0, returnType)


    // Deferred<UserInfo> goes to BodyCallAdapter with body type UserInfo.
    // Deferred<Response<UserInfo>> falls through to ResponseCallAdapter, also with UserInfo.
    if (getRawType(responseType) != Response::class.java) {
      // 具体的响应类型
      return BodyCallAdapter<Any>(responseType)
    }

    // 检查 Response 的泛型不是一个通配符
    check(responseType is ParameterizedType) {
      "Response must be parameterized as Response<Foo> or Response<out Foo>"
    }

    // 声明了参数化的反应类型
    val bodyType = getParameterUpperBound(0, responseType)

    // 返回完整的响应类型
    return ResponseCallAdapter<Any>(bodyType)
  }
  private class BodyCallAdapter<T>(
    private val responseType: Type
  ) : CallAdapter<T, Deferred<T>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Deferred<T> {

      val deferred = CompletableDeferred<T>()

      // The handler runs on every completion, but it only cancels the HTTP call when the Deferred
      // itself was cancelled.
      deferred.invokeOnCompletion {
        if (deferred.isCancelled) call.cancel()
      }


      call.enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
          deferred.completeExceptionally(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
          if (response.isSuccessful) {
            // An empty body (204, or a body read as null) fails the Deferred, so the caller is not
            // left waiting.
            val body = response.body()
            if (body != null) deferred.complete(body)
            else deferred.completeExceptionally(NullPointerException("Response body was null"))
          } else {
            // A non-2xx status fails the Deferred with an HttpException that carries the response.
            deferred.completeExceptionally(HttpException(response))
          }
        }

      })

      return deferred
    }
  }


  private class ResponseCallAdapter<T>(
    private val responseType: Type
  ) : CallAdapter<T, Deferred<Response<T>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Deferred<Response<T>> {

      val deferred = CompletableDeferred<Response<T>>()

      deferred.invokeOnCompletion {
        if (deferred.isCancelled) call.cancel()
      }


      call.enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
          deferred.completeExceptionally(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
          // Every HTTP response is delivered, including error statuses. Only transport failures
          // reach onFailure.
          deferred.complete(response)
        }

      })

      return deferred
    }
  }
}
