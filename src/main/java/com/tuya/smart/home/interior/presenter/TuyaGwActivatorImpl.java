/*
 * Factory for gateway provisioning objects. Each call returns a new searcher, a gateway activator
 * configured from the given builder, or a sub-device activator configured from its builder.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.sdk.api.ITuyaGwActivator;
import com.tuya.smart.home.sdk.api.ITuyaGwSearcher;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;

public class TuyaGwActivatorImpl implements ITuyaGwActivator {

    @Override
    public ITuyaGwSearcher newSearcher() {
        // Each searcher has its own listener and its own set of found gateways, so separate
        // searchers never share results.
        return new TuyaGwSearchImpl();
    }

    @Override
    public ITuyaActivator newDevActivator(TuyaGwActivatorBuilder builder) {
        return new TuyaGwConfigImpl(builder);
    }

    @Override
    public ITuyaActivator newSubDevActivator(TuyaGwSubDevActivatorBuilder mBuilder) {
        return new TuyaSubDevActivatorImpl(mBuilder);
    }
}
