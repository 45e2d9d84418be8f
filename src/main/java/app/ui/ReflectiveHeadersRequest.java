/*
 * Volley JSON request whose headers come from a static method named write. The class holding write
 * is found at run time through ClassResolver.resolve, and write is called with the target given to
 * the constructor. The parameter type of write is also resolved through ClassResolver. Failures
 * are unwrapped to their cause and rethrown unchecked, so getHeaders declares nothing yet can
 * throw any Throwable.
 */
package app.ui;

import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class ReflectiveHeadersRequest extends JsonObjectRequest {

	/**
 	 * Argument handed to the reflectively resolved header method.
	 */
	final Object target;

	/**
	 * The JSON body, listener and error listener go to JsonObjectRequest; target is kept only for
	 * the header lookup.
	 */
	public ReflectiveHeadersRequest(Object target,int method,String url,JSONObject jsonRequest,Response.Listener<JSONObject> listener,Response.ErrorListener errorListener){
		super(method,url,jsonRequest,listener,errorListener);
		this.target=target;
	}


	@Override
	@SuppressWarnings("unchecked")
	public java.util.Map<java.lang.String,java.lang.String> getHeaders(){
		try {
			try {
				// invoke gets null as its receiver, so write must be static or it throws
				// NullPointerException; each resolve result is cast to Class and fails with
				// ClassCastException if it is not one.
				return(java.util.Map<java.lang.String,java.lang.String>)((Class<?>)ClassResolver.
						resolve(6-Long.signum(Process.getElapsedCpuTime()),25-(ViewConfiguration.getTouchSlop()>>8),(char)(42853-(KeyEvent.getDeadChar(0,0)))))
						.getDeclaredMethod("write",(Class<?>)ClassResolver.
								resolve(5-(TextUtils.getTrimmedLength("")) ,25 + ((ViewConfiguration.getDoubleTapTimeout() >> 16)),(char)(42805+(AndroidCharacter.getMirror('0')))))
						.invoke(null,target);
			} catch (Throwable e) {
				// unwrap the exception thrown by the invoked method
				Throwable cause = e.getCause();
				// An InvocationTargetException wraps whatever write threw, so rethrowing its cause
				// surfaces that error; lookup failures such as NoSuchMethodException usually carry
				// no cause and are rethrown as they are.
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			// sneakyThrow's type parameter is inferred as RuntimeException, so checked exceptions
			// pass without a throws clause; the outer throw is never reached because sneakyThrow
			// always throws.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
