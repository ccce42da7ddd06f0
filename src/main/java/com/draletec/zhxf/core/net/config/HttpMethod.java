/*
 * Holds the string keys that name each request style, such as plain, raw-body, upload, stream and
 * download variants of the HTTP verbs.
 */
package com.draletec.zhxf.core.net.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HttpMethod {
	public static final String GET = "get";
	
	public static final String DELETE = "delete";
	
	public static final String DELETERAW = "deleteRaw";

	public static final String PUT = "put";

	public static final String PUTRAW = "putRaw";

	public static final String POST = "post";

	public static final String POSTRAW = "postRaw";

	public static final String POSTANDUPLOAD = "postAndUpload";

	public static final String POSTSTREAM = "postStream";
	
	public static final String PATCH = "patch";

	public static final String PATCHRAW = "patchRaw";

	public static final String UPLOAD = "upload";

	public static final String DOWNLOAD = "downLoad";

	/**
	 * Has no members and SOURCE retention, so it is dropped at compile time and never seen at
	 * runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface TypeDef {

	}
}
