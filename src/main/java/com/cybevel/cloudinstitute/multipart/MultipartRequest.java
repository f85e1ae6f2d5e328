/*
 * Builds a Volley POST request whose body is a multipart entity made of one optional file plus
 * optional string fields, and parses the reply as JSON. The constructors store the file, field
 * name, listener and params, then call populateParts, which fills the entity. Volley later reads
 * getBodyContentType and getBody from that same entity. parseNetworkResponse decodes the bytes
 * with the charset from the response headers into a JSONObject, and deliverResponse hands it to
 * the response listener through deliverJsonResponse.
 */
package com.cybevel.cloudinstitute.multipart;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipartRequest extends Request<JSONObject> {
    /**
     * Receives the parsed JSON on success; failures go to the ErrorListener passed to the Volley
     * superclass.
     */
    private final Response.Listener<JSONObject> responseListener;
    /**
     * The shown constructors put at most one file here, but populateParts adds every entry under
     * the same field name.
     */
    private List<File> files;
    private String fileFieldName;

    /**
     * Created together with the object so populateParts can add parts during construction; the
     * entity then holds the whole body for the life of the request.
     */
    private MultipartEntity multipartEntity = new MultipartEntity();

    /**
     * Stays null in the first constructor, so that request gets no string parts.
     */
    private Map<String, String> extraParams;

    public MultipartRequest(String url, Response.ErrorListener listener,
                            Response.Listener<JSONObject> responseListener, String fileFieldName, File file) {
        super(Method.POST, url, listener);

        // 初始化文件列表
        files = new ArrayList<File>();
        // 添加文件
        if (file != null) {
            // A null file is skipped, which leaves an empty list and a body with no file part.
            files.add(file);
        }

        this.fileFieldName = fileFieldName;

        this.responseListener = responseListener;

        // Must run last, after the file list and field name are set, because the entity is filled
        // only here.
        populateParts();
    }

    public MultipartRequest(String url, Response.ErrorListener listener,
                            Response.Listener<JSONObject> responseListener, String fileFieldName, File file,
                            Map<String, String> extraParams) {
        super(Method.POST, url, listener);

        // Merges the entries of a new HttpParamsMap into the caller's map, so the map passed in is
        // itself modified, and on equal keys the HttpParamsMap value replaces the caller's. A null
        // map skips the merge and adds no string parts.
        if (extraParams != null) {
            extraParams.putAll(new HttpParamsMap());
        }

        // 初始化文件列表
        files = new ArrayList<File>();
        // 添加文件
        if (file != null) {
            files.add(file);
        }

        this.fileFieldName = fileFieldName;

        this.responseListener = responseListener;

        // Stored after the merge, so populateParts sees the merged entries.
        this.extraParams = extraParams;

        populateParts();
    }

    /**
     * 填充请求Part
     */
    private void populateParts() {
        // Each file becomes a FileBody part under fileFieldName; with two files, both parts would
        // share that name.
        if (files != null && files.size() > 0) {
            for (File f : files) {
                multipartEntity.addPart(fileFieldName, new FileBody(f));
            }
            // The length is computed only for the verbose log line.
            long length = multipartEntity.getContentLength();
            VolleyLog.v(files.size() + "个，长度：" + length);
        }

        try {
            // Each parameter becomes a UTF-8 StringBody part. An encoding failure is only logged,
            // so the request goes ahead with the parts added before it.
            if (extraParams != null && extraParams.size() > 0) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    multipartEntity.addPart(entry.getKey(), new StringBody(entry.getValue(), Charset.forName("UTF-8")));
                }
            }
        } catch (UnsupportedEncodingException e) {
            VolleyLog.e("UnsupportedEncodingException");
        }
    }

    /**
     * Sits between Volley delivery and the listener; a subclass can override it to change how the
     * parsed JSON is passed on.
     */
    protected void deliverJsonResponse(JSONObject response) {
        responseListener.onResponse(response);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this with the result that parseNetworkResponse returned.
        deliverJsonResponse(response);
    }

    @Override
    public byte[] getBody() {
        // The whole entity, files included, is written into memory on every call and returned as
        // one byte array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            multipartEntity.writeTo(bos);
        } catch (IOException e) {
            // On a write error, the bytes written before the failure are still returned.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    public String getBodyContentType() {
        // Returns the entity's multipart content type, including its boundary; the body also comes
        // from this entity, so the two match.
        return multipartEntity.getContentType().getValue();
    }

    /**
     * 获取头部信息，为空时返回新的Map
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        VolleyLog.d("getHeaders");
        // Volley may return null or an empty map here; either is replaced by a new HashMap, so
        // callers always get a non-null map they can add to.
        Map<String, String> headers = super.getHeaders();
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }
        return headers;
    }

    /**
     * 解析请求的返回结果
     *@param response
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        VolleyLog.v("parseNetworkResponse");
        // Response headers are logged only when Volley debug logging is on and headers are
        // present.
        if(VolleyLog.DEBUG && response.headers != null){
            for (Map.Entry<String, String> entry : response.headers.entrySet()) {
                VolleyLog.d(entry.getKey() + "=" + entry.getValue());
            }
        }
        try {
            // The charset is read from the Content-Type header, and HttpHeaderParser.parseCharset
            // falls back to ISO-8859-1 when the header names none.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            String utf8String = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // The cache entry is built from the response headers so Volley can cache the result; a
            // body that is not a JSON object becomes a ParseError instead.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset named in the headers ends here as a ParseError.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
