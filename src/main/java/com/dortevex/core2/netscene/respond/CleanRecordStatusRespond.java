package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.request.CleanRecordStatus;

import java.util.List;

/** The cloud's answer with the complete/imperfect status the user gave a robot's clean records. */
public class CleanRecordStatusRespond extends BaseRespond {
    public List<CleanRecordStatus> list;
}
