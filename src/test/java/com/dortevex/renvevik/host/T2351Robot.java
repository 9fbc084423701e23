package com.dortevex.renvevik.host;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import proto.cloud.MapEdit.MapEditRequest;
import proto.cloud.MultiMaps.MultiMapsManageRequest;
import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;

/**
 * Device stand-in: a T2351 robot's timers and map edits, for the start host's AIOT robots
 * (host/AiotPeers). It keeps its timers in the timer report it gives (dp 164, TimerResponse): a
 * timer request (dp 164: add, open, close, modify, delete, inquiry) is applied to them and answered
 * with the request's method and seq, its result and the timers; a map edit (dp 170) and a map
 * manager request (dp 172) are answered as done (their response with the request's method and
 * seq). Values are delimited protobuf, base64.
 */
final class T2351Robot {
    private T2351Robot() {
    }

    static Map<String, String> answer(Map<String, String> reported, Map<String, String> sent) {
        Map<String, String> report = new HashMap<>();
        try {
            if (sent.containsKey("164")) {
                report.put("164", timers(reported.get("164"), TimerRequest.parser().parseDelimitedFrom(in(sent.get("164")))));
            }
            if (sent.containsKey("170")) {
                MapEditRequest edit = MapEditRequest.parser().parseDelimitedFrom(in(sent.get("170")));
                report.put("170", done(edit.getMethodValue(), edit.getSeq()));
            }
            if (sent.containsKey("172")) {
                MultiMapsManageRequest manage = MultiMapsManageRequest.parser().parseDelimitedFrom(in(sent.get("172")));
                report.put("172", done(manage.getMethodValue(), manage.getSeq()));
            }
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return report;
    }

    /** The timer report after a request: the kept timers changed as it asks; FAILED for an unknown timer id. */
    private static String timers(String reported, TimerRequest request) throws java.io.IOException {
        List<TimerInfo> timers = new ArrayList<>(reported == null ? List.of()
                : TimerResponse.parser().parseDelimitedFrom(in(reported)).getTimersList());
        int at = -1, next = 1;
        for (int i = 0; i < timers.size(); i++) {
            next = Math.max(next, timers.get(i).getId().getValue() + 1);
            if (timers.get(i).getId().getValue() == request.getTimer().getId().getValue()) at = i;
        }
        TimerRequest.Method method = request.getMethod();
        boolean failed = at < 0 && method != TimerRequest.Method.ADD && method != TimerRequest.Method.INQUIRY;
        if (method == TimerRequest.Method.ADD) {
            timers.add(request.getTimer().toBuilder().setId(TimerInfo.Id.newBuilder().setValue(next)).build());
        } else if (method == TimerRequest.Method.DELETE && !failed) {
            timers.remove(at);
        } else if (method != TimerRequest.Method.INQUIRY && !failed) {
            TimerInfo timer = request.getTimer();
            if (method != TimerRequest.Method.MOTIFY) {
                timer = timer.toBuilder().setStatus(timer.getStatus().toBuilder().setOpened(method == TimerRequest.Method.OPEN)).build();
            }
            timers.set(at, timer);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        out.writeEnum(1, method.getNumber());
        out.writeByteArray(2, failed ? new byte[]{8, 1} : new byte[0]); // Result {value}
        out.writeInt32(3, request.getSeq());
        for (TimerInfo timer : timers) {
            out.writeMessage(4, timer);
        }
        out.flush();
        return delimited(body.toByteArray());
    }

    /** A map edit's or map manager's answer: {method, result SUCCESS, seq}. */
    private static String done(int method, int seq) throws java.io.IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        out.writeEnum(1, method);
        out.writeInt32(3, seq);
        out.flush();
        return delimited(body.toByteArray());
    }

    private static ByteArrayInputStream in(String base64) {
        return new ByteArrayInputStream(Base64.getDecoder().decode(base64));
    }

    private static String delimited(byte[] body) throws java.io.IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(all);
        out.writeUInt32NoTag(body.length);
        out.writeRawBytes(body);
        out.flush();
        return Base64.getEncoder().encodeToString(all.toByteArray());
    }
}
