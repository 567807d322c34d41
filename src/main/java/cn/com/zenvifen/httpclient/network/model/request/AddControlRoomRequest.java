/*
 * Request body for a control-room record holding two parallel groups of host details (address,
 * number, reason, situation, time), a duty period, handover details, form name, time and url,
 * equipment notes, a solution and a successor. Its four numeric fields are boxed Integer and
 * everything else is a String, so times and dates are kept as free text with no format checked
 * here. It has only private fields with a getter and setter for each, and no other logic.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Fields start as null, so a new instance represents an empty form and callers fill only what they
 * know.
 */
public class AddControlRoomRequest {

    /**
     * id : 0
     * assistantDuty : string
     * dutyTimeBegin : string
     * dutyTimeEnding : string
     * equipmentRunning : string
     * equipmentSituation : string
     * firstHostAddress : string
     * firstHostNum : string
     * firstHostReason : string
     * firstHostSituation : string
     * firstHostTime : string
     * formName : string
     * formTime : string
     * formUrl : string
     * handoverMan : string
     * handoverMatters : string
     * handoverTime : string
     * problemId : 0
     * regularDuty : string
     * secondHostAddress : string
     * secondHostNum : string
     * secondHostReason : string
     * secondHostSituation : string
     * secondHostTime : string
     * solution : string
     * sourceId : 0
     * state : 0
     * successor : string
     */

    private Integer id;
    /**
     * assistantDuty and regularDuty are both plain strings set independently of each other.
     */
    private String assistantDuty;
    /**
     * Begin and end of the duty period are separate strings; nothing here checks that begin
     * precedes end.
     */
    private String dutyTimeBegin;
    private String dutyTimeEnding;
    private String equipmentRunning;
    private String equipmentSituation;
    /**
     * The five firstHost fields pair one for one with the five secondHost fields below: address,
     * number, reason, situation and time.
     */
    private String firstHostAddress;
    private String firstHostNum;
    private String firstHostReason;
    private String firstHostSituation;
    private String firstHostTime;
    /**
     * formName, formTime and formUrl are independent strings and may each be set separately.
     */
    private String formName;
    private String formTime;
    private String formUrl;
    /**
     * handoverMan, handoverMatters and handoverTime form the handover group; successor and the
     * duty fields sit outside it.
     */
    private String handoverMan;
    private String handoverMatters;
    private String handoverTime;
    /**
     * problemId, id, sourceId and state are Integer rather than int, so an unset value is null
     * instead of 0 and a caller can tell "not given" apart from zero.
     */
    private Integer problemId;
    private String regularDuty;
    private String secondHostAddress;
    private String secondHostNum;
    private String secondHostReason;
    private String secondHostSituation;
    private String secondHostTime;
    private String solution;
    private Integer sourceId;
    private Integer state;
    private String successor;

    /**
     * Getters return the stored reference directly and setters store the argument as given, with
     * no trimming or validation.
     */
    public String getAssistantDuty() {
        return assistantDuty;
    }

    public void setAssistantDuty(String assistantDuty) {
        this.assistantDuty = assistantDuty;
    }

    public String getDutyTimeBegin() {
        return dutyTimeBegin;
    }

    public void setDutyTimeBegin(String dutyTimeBegin) {
        this.dutyTimeBegin = dutyTimeBegin;
    }

    public String getDutyTimeEnding() {
        return dutyTimeEnding;
    }

    public void setDutyTimeEnding(String dutyTimeEnding) {
        this.dutyTimeEnding = dutyTimeEnding;
    }

    public String getEquipmentRunning() {
        return equipmentRunning;
    }

    public void setEquipmentRunning(String equipmentRunning) {
        this.equipmentRunning = equipmentRunning;
    }

    public String getEquipmentSituation() {
        return equipmentSituation;
    }

    public void setEquipmentSituation(String equipmentSituation) {
        this.equipmentSituation = equipmentSituation;
    }

    public String getFirstHostAddress() {
        return firstHostAddress;
    }

    public void setFirstHostAddress(String firstHostAddress) {
        this.firstHostAddress = firstHostAddress;
    }

    public String getFirstHostNum() {
        return firstHostNum;
    }

    public void setFirstHostNum(String firstHostNum) {
        this.firstHostNum = firstHostNum;
    }

    public String getFirstHostReason() {
        return firstHostReason;
    }

    public void setFirstHostReason(String firstHostReason) {
        this.firstHostReason = firstHostReason;
    }

    public String getFirstHostSituation() {
        return firstHostSituation;
    }

    public void setFirstHostSituation(String firstHostSituation) {
        this.firstHostSituation = firstHostSituation;
    }

    public String getFirstHostTime() {
        return firstHostTime;
    }

    public void setFirstHostTime(String firstHostTime) {
        this.firstHostTime = firstHostTime;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormTime() {
        return formTime;
    }

    public void setFormTime(String formTime) {
        this.formTime = formTime;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public String getHandoverMan() {
        return handoverMan;
    }

    public void setHandoverMan(String handoverMan) {
        this.handoverMan = handoverMan;
    }

    public String getHandoverMatters() {
        return handoverMatters;
    }

    public void setHandoverMatters(String handoverMatters) {
        this.handoverMatters = handoverMatters;
    }

    public String getHandoverTime() {
        return handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when it is null, so check before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The same null rule as getId applies: null means no problem id was set.
     */
    public Integer getProblemId() {
        return problemId;
    }

    public void setProblemId(Integer problemId) {
        this.problemId = problemId;
    }

    public String getRegularDuty() {
        return regularDuty;
    }

    public void setRegularDuty(String regularDuty) {
        this.regularDuty = regularDuty;
    }

    public String getSecondHostAddress() {
        return secondHostAddress;
    }

    public void setSecondHostAddress(String secondHostAddress) {
        this.secondHostAddress = secondHostAddress;
    }

    public String getSecondHostNum() {
        return secondHostNum;
    }

    public void setSecondHostNum(String secondHostNum) {
        this.secondHostNum = secondHostNum;
    }

    public String getSecondHostReason() {
        return secondHostReason;
    }

    public void setSecondHostReason(String secondHostReason) {
        this.secondHostReason = secondHostReason;
    }

    public String getSecondHostSituation() {
        return secondHostSituation;
    }

    public void setSecondHostSituation(String secondHostSituation) {
        this.secondHostSituation = secondHostSituation;
    }

    public String getSecondHostTime() {
        return secondHostTime;
    }

    public void setSecondHostTime(String secondHostTime) {
        this.secondHostTime = secondHostTime;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns the boxed state, which is null when never set; state 0 and null are different
     * values, so compare with equals or unbox only after a null check.
     */
    public Integer getState() {
        return state;
    }

    /**
     * Accepts null, which clears a previously set state.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public String getSuccessor() {
        return successor;
    }

    public void setSuccessor(String successor) {
        this.successor = successor;
    }
}
