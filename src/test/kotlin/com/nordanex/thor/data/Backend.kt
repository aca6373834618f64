package com.nordanex.thor.data

import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory
import com.nordanex.thor.stub.backend.BackendStub
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit

val moshi = ServiceModule_ProvideMoshiFactory.create().get()

/** The app's Retrofit over the backend stand-in; [token] is sent as AuthInterceptor (waiting for AuthRepository) would. */
fun backendRetrofit(token: () -> String? = { null }): Retrofit {
    val port = BackendStub.start()
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder().removeHeader("auth_optional")
        token()?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }.build()
    return ServiceModule_ProvideRetrofitFactory.create({ moshi }, { client }, { "https://localhost:$port/DuskyWebApi/" }).get()
}

fun Single<*>.error(): Throwable = test().await().errors().single()
