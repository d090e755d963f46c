/*
 * A process-wide singleton that builds protobuf requests for jokes and followers and sends them
 * through an RpcClient, returning results or errors inside a ResponseWrapper. initialize must run
 * exactly once before getInstance, and both methods are synchronized. Host and badge settings are
 * looked up when the instance is constructed. Every call goes through callRpc, which captures both
 * checked exceptions in the wrapper; getJoke and callGetJokes then take the needed part out of the
 * response.
 */
package com.appspot.swisscodemonkeys.client;

import android.util.Pair;

import appbrain.internal.ed;

import cmn.ResponseWrapper;
import cmn.HostUrl;
import cmn.HostUrlBuilder;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

import scm.UserReadableException;
import scm.rpc.RpcClient;

public class RatingsService {
  private static final HostUrl primaryHost;
  private static final HostUrl secondaryHost;
  public String host;
  public String jokesWebHost;
  public String badgePath;
  public String bigBadgePath;
  private String cachedHost;
  public ed clientInfo;
  private RpcClient rpcClient;
  private static final String TAG = "RatingsService";

  private static RatingsService instance = null;

  static {
    // Builds the two built-in hosts with explicit ports; their string forms are used as lookup
    // defaults in the constructor.
    HostUrlBuilder primaryBuilder = HostUrl.builder("http://primary.example");
    primaryBuilder.port = 8888;
    primaryHost = primaryBuilder.build();
    HostUrlBuilder secondaryBuilder = HostUrl.builder("http://www.site.example");
    secondaryBuilder.port = 8090;
    secondaryHost = secondaryBuilder.build();
  }

  private RatingsService(RpcClient rpcClient) {
    this.rpcClient = rpcClient;

    // The badge path defaults are derived from host, so host must be resolved first.
    host = com.appbrain.c.b().a("host", primaryHost.toString());
    badgePath = com.appbrain.c.b().a("badgepath", host + "/badges/");
    bigBadgePath = com.appbrain.c.b().a("bigbadgepath",
        host + "/badges/big/");
    cachedHost = com.appbrain.c.b().a("cachedhost",
        "http://cache.example");
    clientInfo = ed.a();
    jokesWebHost = com.appbrain.c.b().a("jokeswebhost",
        secondaryHost.toString());
  }

  /**
   * Throws until initialize has run, so any early caller fails fast instead of getting null.
   */
  public static synchronized RatingsService getInstance() {
    if (instance == null) {
      throw new IllegalStateException("RatingsService not initialized!");
    }
    return instance;
  }

  /**
   * A second call throws, so the instance and its RpcClient can never be replaced.
   */
  public static synchronized void initialize(RpcClient rpcClient) {
    if (instance != null) {
      throw new IllegalStateException("RatingsService already initialized!");
    }
    instance = new RatingsService(rpcClient);
  }

  public final ResponseWrapper getJokes(int collection, String cursor,
      String search) {
    Ratings$GetJokesRequest$Builder request = newJokesRequest();

    // Null search or cursor leaves the field unset, not empty.
    if (search != null) {
      request.setFilter(search);
    }
    if (cursor != null) {
      request.setCursor(cursor);
    }

    // Collection is always set and any category id is cleared, so a reused builder cannot carry a
    // stale category.
    request.setCollection(collection);
    request.clearCategoryId();
    return callGetJokes(request);
  }

  public final ResponseWrapper getJoke(long id) {
    Ratings$GetJokesRequest$Builder request = newJokesRequest();
    request.setBlurbId(id);
    request.setWithDetails();
    // Uses the request class's simple name as the operation name and the default response instance
    // as the response type.
    ResponseWrapper rw = callRpc(request.build(),
        Ratings$GetJokesRequest.class.getSimpleName(),
        Ratings$GetJokesResponse.getDefaultInstance());
    try {
      // Pairs the first blurb in the list with its details. If get throws either checked
      // exception, the caller gets a wrapper built from rw instead of the pair.
      return ResponseWrapper.of(
          Pair.create(((Ratings$GetJokesResponse) rw.get())
              .getBlurbList().getBlurb(0),
                  ((Ratings$GetJokesResponse) rw.get()).getBlurbDetails()));
    } catch (UserReadableException e) {
      return ResponseWrapper.of(rw);
    } catch (IOException e) {
      return ResponseWrapper.of(rw);
    }
  }
  public final ResponseWrapper getUserFollowers(long id,
      Ratings$UserFollowersRequest$UserFollowersRequestType type, String cursor) {
    Ratings$UserFollowersRequest$Builder builder =
        Ratings$UserFollowersRequest.newBuilder();
    builder.setType(type);
    builder.setUserId(id);
    // A null cursor leaves the field unset rather than empty.
    if (cursor != null) {
      builder.setCursor(cursor);
    }
    ResponseWrapper response = callRpc(builder.build(),
        Ratings$UserFollowersRequest.class.getSimpleName(),
        Ratings$UserFollowersResponse.getDefaultInstance());
    return response;
  }
  public final ResponseWrapper callGetJokes
      (Ratings$GetJokesRequest$Builder request) {
    ResponseWrapper rw = callRpc(request.build(),
        Ratings$GetJokesRequest.class.getSimpleName(),
        Ratings$GetJokesResponse.getDefaultInstance());
    try {
      // Only the blurb list is returned; on either exception the caller gets a wrapper built from
      // rw.
      return ResponseWrapper.of(((Ratings$GetJokesResponse) rw.get())
          .getBlurbList());
    } catch (UserReadableException e) {
      return ResponseWrapper.of(rw);
    } catch (IOException e) {
      return ResponseWrapper.of(rw);
    }
  }
  public final ResponseWrapper callRpc(GeneratedMessageLite msg,
      String operation, GeneratedMessageLite r) {
    try {
      // Both checked exceptions are stored in the returned wrapper rather than thrown, so callers
      // must inspect the wrapper.
      return ResponseWrapper.of(rpcClient.call(msg, operation, r));
    } catch (IOException e) {
      return ResponseWrapper.of(e);
    } catch (UserReadableException e) {
      return ResponseWrapper.of(e);
    }
  }
  public final Ratings$GetJokesRequest$Builder newJokesRequest() {
    Ratings$GetJokesRequest$Builder b =
        Ratings$GetJokesRequest.newBuilder();
    // Every jokes request built here carries client info, so getJokes and getJoke both include it.
    b.setClientInfo(clientInfo.a(false));
    return b;
  }
}
