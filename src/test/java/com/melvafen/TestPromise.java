/*
 * Records how a bridge Promise is settled so a test can wait for it: resolve keeps the value,
 * reject keeps code, message and userInfo but not the Throwable, and both release the one latch
 * that await blocks on.
 */
package com.melvafen;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The promise that JS would hand in: keeps the answer and lets a test wait for it. */
public class TestPromise implements Promise {
  private final CountDownLatch done = new CountDownLatch(1);
  public Object value;
  public String code;
  public String message;
  public WritableMap userInfo;

  public void resolve(Object value) {
    this.value = value;
    done.countDown();
  }

  public void reject(String code, String message, Throwable error) {
    reject(code, message, error, null);
  }

  public void reject(String code, String message, Throwable error, WritableMap userInfo) {
    this.code = code;
    this.message = message;
    this.userInfo = userInfo;
    done.countDown();
  }

  public TestPromise await() throws InterruptedException {
    // After 20 unsettled seconds the test fails instead of hanging.
    if (!done.await(20, TimeUnit.SECONDS)) {
      throw new AssertionError("The promise was not settled");
    }
    return this;
  }
}
