/*
 * A single shared OkHttp client sends the app's HTTP calls. Each public request method builds a
 * request from a URL plus a JSON string, a map or a file, optionally adds the saved token header,
 * and hands the call to that client. Every request method except doPostUploadFileSyn enqueues its
 * call and reports through ICallback: a status starting with 2 passes the raw body to onSuccess,
 * any other status passes the body to onFailed, and a transport error passes the exception text to
 * onFailed. The token is read through SPUtil under the key "token", so it must be saved there
 * before a withToken call can send it. Every request is tagged "requestKey", and cancelAllRequests
 * uses that tag to cancel queued and running calls.
 */
package com.lanvotix.app.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkHttpUtil {
    /**
     * Eager singleton built when the class loads, so every caller of getInstance shares one
     * client, one connection pool and one dispatcher queue.
     */
    private static final OkHttpUtil okHttpRequestUtil = new OkHttpUtil();
    /**
     * Set once in the private constructor and used by every request method and by
     * cancelAllRequests.
     */
    private OkHttpClient client;

    public static OkHttpUtil getInstance() {
        return okHttpRequestUtil;
    }

    /**
     * Together with KEEP_ALLIVE_TIME, this lets the pool hold up to 30 idle connections, each for
     * 60000 ms (60 s), before it evicts them.
     */
    private static final int MAX_IDLE_CONNECTIONS = 30;
    private static final long KEEP_ALLIVE_TIME = 60000L;

    private OkHttpUtil() {
        ConnectionPool pool = new ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALLIVE_TIME, TimeUnit.MILLISECONDS);
        // The call timeout bounds the whole exchange at 60 s, on top of the per-phase connect,
        // write and read limits. With retryOnConnectionFailure(false), a connectivity failure is
        // not retried silently and goes straight to onFailure.
        client = new OkHttpClient.Builder()
                .callTimeout(60, TimeUnit.SECONDS)//设置单次请求的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectionPool(pool)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
    }


    /**
     * Posts the given JSON string unchanged as the body, so the caller must already have
     * serialised it.
     */
    public void doPostString(Context context, String url, String json,boolean withToken, final ICallback iCallBack) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        Request request;
        // With withToken false, no token header is sent at all. With it true and no token saved,
        // the header is still sent, with the default empty value.
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .tag("requestKey")
                    .post(body)
                    .build();
        }


        // enqueue returns at once, and OkHttp runs both callbacks on its own worker thread, so
        // ICallback implementations must switch to the main thread before touching views.
        client
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        // The caller receives the exception's toString, such as a timeout or an
                        // unknown host, rather than a response body.
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The whole body is read into one string before the status is checked, so
                        // error bodies reach onFailed as well.
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        // Only the first digit is tested: 200 and 204 go to onSuccess, while 304,
                        // 404 and 500 go to onFailed with the server's body.
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }

                    }
                });

    }
    /**
     * Builds, sends and reports the request exactly as doPostString does, with the same token and
     * status handling.
     */
    public void doPostStrings(Context context, String url, String json,boolean withToken, final ICallback iCallBack) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        Request request;
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .tag("requestKey")
                    .post(body)
                    .build();
        }


        client
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }

                    }
                });

    }
    /**
     * The same map is sent twice: as URL query parameters and as a JSON object in the POST body.
     */
    public void doPostForm(Context context, String url, Map<String, String> map,boolean withToken, final ICallback iCallBack) {
        // HttpUrl.parse returns null for a string that is not a valid http or https URL, and the
        // next line then throws NullPointerException, so url must be absolute.
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // A null or empty map adds no query parameters and leaves the URL as given.
        if (map !=null && map.size()>0){
            for (String key : map.keySet()) {
                // addQueryParameter percent-encodes both key and value. For example, the map {a=1,
                // b=x y} appends ?a=1&b=x%20y, in the map's own iteration order.
                urlBuilder.addQueryParameter(key,map.get(key));
            }
        }
        String newUrl = urlBuilder.build().toString();
        LogUtils.i("newUrl:"+newUrl);
        // The body object is built from the same map, so {a=1} posts {"a":"1"} as well as
        // appending ?a=1.
        JSONObject jsonObject = new JSONObject(map);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonObject.toString(),json);
        Request request;
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(newUrl)
                    .post(body)
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(newUrl)
                    .tag("requestKey")
                    .post(body)
                    .build();
        }


        client
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }

                    }
                });

    }

    /**
     * Sends no token header and needs no Context, unlike the other methods.
     */
    public void doPostFormFile(String url,String id,File file, final ICallback iCallBack) {     //上传图片文件

        // The file part is always labelled image/png whatever the file holds.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/png"));
        // The multipart form has two parts: "file", whose filename is the literal "file", and the
        // plain text field "id".
        MultipartBody requestBody = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file","file", fileBody)
                .addFormDataPart("id",id)
                .build();
        Request request;
        request = new Request.Builder()
                .url(url)
                .tag("requestKey")
                .post(requestBody)
                .build();


        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.i("onFailure"+e.getMessage());
                iCallBack.onFailed(e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String resultMsg = response.body().string();
                int code = response.code();
                LogUtils.i("code:"+code);
                if(String.valueOf(code).startsWith("2") ){
                    //成功请求
                    iCallBack.onSuccess(resultMsg);
                }else {
                    //失败请求
                    iCallBack.onFailed(resultMsg);
                }

            }
        });
    }


    /**
     * Every map value must be a String, because each one is cast before it is added; any other
     * type throws ClassCastException on the calling thread, before a request is sent.
     */
    public void doGet(Context context, String url, Map<String, Object> map, boolean withToken, final ICallback iCallBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if ( map !=null && map.size()>0){
            for (String key : map.keySet()) {
                urlBuilder.addQueryParameter(key,(String)map.get(key));
            }
        }
        String newUrl = urlBuilder.build().toString();
        LogUtils.i("newUrl:"+newUrl);
        Request request;
        // A GET carries no body, so the map reaches the server only through the query string built
        // above.
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request =  new Request.Builder()
                    .url(newUrl)
                    .get()
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request =  new Request.Builder()
                    .url(newUrl)
                    .get()
                    .tag("requestKey")
                    .build();
        }

        client
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure:"+e.getMessage());
                        // A failure whose message is exactly "Socket closed" is logged only and
                        // invokes neither callback, so the caller gets no notification for that
                        // case.
                        if (!"Socket closed".equals(e.getMessage())) {
                            iCallBack.onFailed(e.toString());
                        }

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String msg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(msg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(msg);
                        }
                    }

                    @Override
                    protected Object clone() throws CloneNotSupportedException {
                        return super.clone();
                    }
                });

    }


    /**
     * As in doGet, the map values must be Strings. The map becomes both the query string and the
     * JSON body of the PUT.
     */
    public void doPut(Context context, String url, Map<String, Object> map,boolean withToken, final ICallback iCallBack) {

        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if ( map !=null && map.size()>0){
            for (String key : map.keySet()) {
                urlBuilder.addQueryParameter(key,(String)map.get(key));
            }
        }
        String newUrl = urlBuilder.build().toString();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        // For example, {id=7} yields the URL ?id=7 and the body {"id":"7"}.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(jsonObject.toString(),json);
        Request request;
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(newUrl)
                    .put(body)
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(newUrl)
                    .put(body)
                    .tag("requestKey")
                    .build();
        }


        client
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }

                    }
                });

    }

    /**
     * Sent as multipart/form-data, like doPostFormFile. The file part keeps the file's own name.
     */
    public void doPostUploadFile(Context context,String url,String filePath,boolean withToken,final ICallback iCallBack) {
        // This media type labels the file part itself, not the whole request: the request body's
        // type comes from MultipartBody.FORM.
        MediaType formDataType = MediaType.parse("multipart/form-data");
        // The path is not checked here. The file is read only when OkHttp writes the request on
        // its worker thread, so a missing file reaches onFailure as an IOException.
        File file = new File(filePath);
        RequestBody body = RequestBody.create(file,formDataType);
        // Only one part, "file", is sent, and no other form fields are added.
        MultipartBody multipartBody  = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",file.getName(),body).build();

        Request request;
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(url)
                    .post(multipartBody)
                    .tag("requestKey")
                    .addHeader("token",token)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .tag("requestKey")
                    .post(multipartBody)
                    .build();
        }
        client.newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }
                    }
                });
    }
    /**
     * Builds the same multipart upload as doPostUploadFile, but runs it on the calling thread and
     * reports before it returns.
     */
    public void doPostUploadFileSyn(Context context,String url, String filePath, boolean withToken,final ICallback callBack)  {
            MediaType formDataType = MediaType.parse("multipart/form-data");
            File file = new File(filePath);
            RequestBody body = RequestBody.create(file,formDataType);
            MultipartBody multipartBody  = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",file.getName(),body).build();

            Request request;
            if (withToken){
                String token = SPUtil.getStringPreference(context,"token","");
                request = new Request.Builder()
                        .url(url)
                        .post(multipartBody)
                        .tag("requestKey")
                        .addHeader("token",token)
                        .build();
            }else{
                request = new Request.Builder()
                        .url(url)
                        .tag("requestKey")
                        .post(multipartBody)
                        .build();
            }
            Call call = client.newCall(request);
            try {
                // execute blocks until the response or the 60 s call timeout. On Android this must
                // run off the main thread, which otherwise throws NetworkOnMainThreadException.
                Response response = call.execute();
                String resultMsg = response.body().string();

                // The HTTP status is never checked here: the outcome depends only on the JSON
                // envelope in the body.
                JSONObject jsonObject = new JSONObject(resultMsg);
                int code = jsonObject.getInt("code");
                // For example, {"code":200,"data":"x"} passes "x" to onSuccess, and
                // {"code":500,"msg":"bad"} passes "bad" to onFailed. getString throws if the
                // chosen key is absent, which lands in the catch below.
                if (code == 200){
                    callBack.onSuccess(jsonObject.getString("data"));
                }else{
                    callBack.onFailed(jsonObject.getString("msg"));
                }

            }catch (Exception e){
                // A network error, a body that is not JSON, or a missing key goes to onFailed.
                e.printStackTrace();
                callBack.onFailed(e.toString());
            }
    }


        /**
         * Sends DELETE with a JSON body built from the map, and the same map also appears in the
         * query string. As in doPut, the values must be Strings.
         */
        public void doDelete(Context context, String url, Map<String, Object> map, boolean withToken, final ICallback iCallBack) {

        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if ( map !=null && map.size()>0){
            for (String key : map.keySet()) {
                urlBuilder.addQueryParameter(key,(String)map.get(key));
            }
        }
        String newUrl = urlBuilder.build().toString();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject(map);
        // OkHttp's delete(body) carries this body in the DELETE request, so {id=7} is sent both as
        // ?id=7 and as {"id":"7"}.
        RequestBody body = RequestBody.create(jsonObject.toString(),json);
        Request request;
        if (withToken){
            String token = SPUtil.getStringPreference(context,"token","");
            request = new Request.Builder()
                    .url(newUrl)
                    .delete(body)
                    .addHeader("token",token)
                    .tag("requestKey")
                    .build();
            }else{
            request = new Request.Builder()
                    .url(newUrl)
                    .delete(body)
                    .tag("requestKey")
                    .build();
        }

        client
                .newCall(request)
                .enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.i("onFailure"+e.getMessage());
                        iCallBack.onFailed(e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String resultMsg = response.body().string();
                        int code = response.code();
                        LogUtils.i("code:"+code);
                        if(String.valueOf(code).startsWith("2") ){
                            //成功请求
                            iCallBack.onSuccess(resultMsg);
                        }else {
                            //失败请求
                            iCallBack.onFailed(resultMsg);
                        }

                    }
                });

    }

    /**
     * Every request built by this class carries the tag "requestKey", so this cancels all of them,
     * whether they are still queued or already running. A cancelled enqueued call reports to its
     * onFailure.
     */
    public void cancelAllRequests() {
        // Queued calls are cancelled first so that none is promoted to running while the running
        // list is walked.
        for (Call call :getInstance().client.dispatcher().queuedCalls()) {
            if (call.request().tag().equals("requestKey"))
                call.cancel();
        }
        for (Call call :getInstance().client.dispatcher().runningCalls()) {
            if (call.request().tag().equals("requestKey"))
                call.cancel();
        }
    }

}
