/*
 * Sets ClientInfo fields on a working instance that starts as the shared default instance, raising
 * the same presence bit ClientInfo tests for each field. message() runs copyOnWrite before every
 * change and hands back the instance to write to.
 */
package scm.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of ClientInfo; each setter copies the message first, so built messages stay unchanged.
 */
public final class ClientInfoBuilder extends GeneratedMessageLite.Builder implements ClientInfoOrBuilder {
    private ClientInfoBuilder() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }

    /**
     * Package-private entry that ClientInfo uses when the runtime asks it for a new builder.
     */
    ClientInfoBuilder(byte b) {
        this();
    }

    private ClientInfo message() {
        copyOnWrite();
        return (ClientInfo) instance;
    }

    public final ClientInfoBuilder setPackageName(String value) {
        ClientInfo m = message();
        m.packageName = value;
        // The bit is set even for an empty string or 0, so the value is still written.
        m.bitField |= 1;
        return this;
    }

    public final ClientInfoBuilder setVersionCode(int value) {
        ClientInfo m = message();
        m.versionCode = value;
        m.bitField |= 2;
        return this;
    }

    public final ClientInfoBuilder setSdkVersion(int value) {
        ClientInfo m = message();
        m.sdkVersion = value;
        m.bitField |= 4;
        return this;
    }

    public final ClientInfoBuilder setModel(String value) {
        ClientInfo m = message();
        m.model = value;
        m.bitField |= 8;
        return this;
    }

    public final ClientInfoBuilder setLanguage(String value) {
        ClientInfo m = message();
        m.language = value;
        m.bitField |= 16;
        return this;
    }
}
