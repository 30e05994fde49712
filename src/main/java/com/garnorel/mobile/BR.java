/*
 * Gives each of 368 names a fixed int id, from 0 for _all up to 367 for zipCode, with no gaps and
 * no repeats, so other code can refer to a field by number rather than by string. Every member is
 * a public static final int set to a literal, which makes it a compile-time constant: Java copies
 * the number into each class that reads it, so a changed value reaches a caller only once that
 * caller is compiled again. There is no mutable state and there are no methods, so no call order
 * applies.
 */
package com.garnorel.mobile;

/**
 * Every value is a constant expression, so each one can serve as a switch case label, and a switch
 * over these ids never meets a duplicate label because no two fields share a number; all members
 * are static, so nothing here needs an instance to be read.
 */
public class BR {
  /**
   * Zero goes to _all alone and every other name counts up from 1, so a check for id 0 separates
   * this entry from all named fields.
   */
  public static final int _all = 0;

  public static final int acceptError = 1;

  public static final int accepted = 2;

  public static final int accountAlreadyOnAutopay = 3;

  public static final int accountBalance = 4;

  public static final int accountDeleted = 5;

  public static final int accountDescription = 6;

  public static final int accountDescriptionError = 7;

  public static final int accountDetails = 8;

  public static final int accountEmails = 9;

  public static final int accountHolder = 10;

  public static final int accountHolderError = 11;

  public static final int accountId = 12;

  public static final int accountInformation = 13;

  /**
   * accountList is 14 and accountListItems is 15: names that share a stem still get separate ids,
   * so a change signalled under one number leaves anything keyed on the other untouched.
   */
  public static final int accountList = 14;

  public static final int accountListItems = 15;

  /**
   * accountNumber, accountNumber1 and accountNumber2 hold 16, 17 and 19, and each Error id follows
   * its field by one (17 to 18, 19 to 20); nothing in the class links them, so look each id up by
   * name instead of adding 1.
   */
  public static final int accountNumber = 16;

  public static final int accountNumber1 = 17;

  public static final int accountNumber1Error = 18;

  public static final int accountNumber2 = 19;

  public static final int accountNumber2Error = 20;

  public static final int accountNumberContentDescription = 21;

  public static final int accountPickerContentDescription = 22;

  public static final int accountState = 23;

  public static final int accountStatus = 24;

  public static final int accountType = 25;

  public static final int accountTypeError = 26;

  /**
   * accountUserItems is 27 and accountUserItemsEmptyMessageVisibility is 28; a change signalled
   * for the items under 27 does not reach anything keyed on 28, so each id has to be named on its
   * own when both need refreshing.
   */
  public static final int accountUserItems = 27;

  public static final int accountUserItemsEmptyMessageVisibility = 28;

  public static final int accountUsers = 29;

  public static final int activeAccounts = 30;

  public static final int addResult = 31;

  public static final int address = 32;

  public static final int addressLine1 = 33;

  public static final int agreementCheck = 34;

  public static final int alertBankAccountAdded = 35;

  public static final int alertBody = 36;

  public static final int alertErrorSaving = 37;

  /**
   * alertExpandButton 38 and alertExpanded 39 form one pair; doubleAutoPayExpandButton 90 with
   * doubleAutoPayExpanded 91, and outageAlertExpandButton 205 with outageAlertExpanded 206, repeat
   * the same button-then-state order, each pair with its own two ids.
   */
  public static final int alertExpandButton = 38;

  public static final int alertExpanded = 39;

  public static final int alertHeader = 40;

  public static final int alertTitle = 41;

  public static final int allowAlert = 42;

  public static final int allowDoubleAutoPayAlert = 43;

  public static final int allowOutageAlert = 44;

  public static final int amountDue = 45;

  public static final int apartment = 46;

  public static final int aptText = 47;

  public static final int authenticationState = 48;

  public static final int autoPay = 49;

  public static final int autoPayPillVisibility = 50;

  public static final int autopayBackground = 51;

  public static final int autopayButtonText = 52;

  public static final int autopayIcon = 53;

  public static final int autopaySetupButtonText = 54;

  public static final int autopaySetupScreenText = 55;

  /**
   * Six names end in Model: autopayViewModel 56, billViewModel 67, moreViewModel 184,
   * outageViewModel 210, paperlessViewModel 214 and viewModel 361, with vm at 364 besides; each
   * number is distinct, so one id cannot stand in for another.
   */
  public static final int autopayViewModel = 56;

  public static final int backgroundResource = 57;

  public static final int bankAccount = 58;

  public static final int bankAccountDescription = 59;

  public static final int bankAccountName = 60;

  public static final int bankName = 61;

  public static final int billDate = 62;

  public static final int billHistory = 63;

  /**
   * History lists come as a List id and an Items id side by side: billHistoryList 64 and 65,
   * electricHistoryList 113 and 114, gasHistoryList 134 and 135, pastPaymentHistoryList 222 and
   * 223, paymentHistoryList 231 and 232.
   */
  public static final int billHistoryList = 64;

  public static final int billHistoryListItems = 65;

  public static final int billInvoice = 66;

  public static final int billViewModel = 67;

  public static final int biometricSelection = 68;

  public static final int bodyLabel = 69;

  public static final int bottomMargin = 70;

  public static final int buttonContentDescription = 71;

  public static final int canAddEmail = 72;

  public static final int canClose = 73;

  public static final int canEditEmail = 74;

  public static final int cardBackground = 75;

  public static final int cause = 76;

  public static final int city = 77;

  public static final int companyName = 78;

  public static final int currentBillDueDate = 79;

  public static final int currentBillValue = 80;

  /**
   * Amounts that have a Selected name take two neighbouring ids, the amount first:
   * dailyPaymentPlan 81 and 82, dueNowToAvoidReconnection 94 and 95, dueNowToReconnect 96 and 97,
   * monthlyPaymentPlan 182 and 183, pastDue 219 and 220, returned 259 and 260.
   */
  public static final int dailyPaymentPlanAmount = 81;

  public static final int dailyPaymentPlanAmountSelected = 82;

  public static final int dateLabel = 83;

  public static final int defaultAccount = 84;

  public static final int defaultVisibility = 85;

  public static final int deleteResult = 86;

  public static final int displayName = 87;

  public static final int documentId = 88;

  public static final int dollarImage = 89;

  public static final int doubleAutoPayExpandButton = 90;

  public static final int doubleAutoPayExpanded = 91;

  public static final int dueDate = 92;

  public static final int dueLabelState = 93;

  public static final int dueNowToAvoidReconnectionAmount = 94;

  public static final int dueNowToAvoidReconnectionAmountSelected = 95;

  public static final int dueNowToReconnectAmount = 96;

  public static final int dueNowToReconnectAmountSelected = 97;

  public static final int eBillAmount = 98;

  public static final int eBillDate = 99;

  public static final int eBillType = 100;

  public static final int eCancel = 101;

  public static final int eConfirmationNumber = 102;

  public static final int eDocumentNumber = 103;

  public static final int ePaymentAmount = 104;

  public static final int ePaymentDesc = 105;

  public static final int ePaymentType = 106;

  public static final int eReadType = 107;

  public static final int eStatus = 108;

  public static final int eUsageDate = 109;

  public static final int eValueDate = 110;

  public static final int editDrawable = 111;

  public static final int editResult = 112;

  public static final int electricHistoryList = 113;

  public static final int electricHistoryListItems = 114;

  public static final int email = 115;

  public static final int emailAddress = 116;

  public static final int emailAddressConfirm = 117;

  public static final int emailItems = 118;

  public static final int emailSent = 119;

  public static final int emailUpdated = 120;

  public static final int enrollError = 121;

  public static final int error = 122;

  public static final int errorMessage = 123;

  public static final int existingDefaultAccount = 124;

  public static final int extraButton = 125;

  public static final int fetchError = 126;

  public static final int fetchErrorMessage = 127;

  public static final int fetchResult = 128;

  public static final int footerIsVisible = 129;

  public static final int formAlertErrorMessage = 130;

  public static final int formFieldsChanged = 131;

  public static final int fullName = 132;

  public static final int fullScreenLoading = 133;

  public static final int gasHistoryList = 134;

  public static final int gasHistoryListItems = 135;

  public static final int greetingMessage = 136;

  public static final int guestResults = 137;

  public static final int hasCancelledPayment = 138;

  public static final int hasMostRecentBillItem = 139;

  public static final int hasOutageDetails = 140;

  public static final int haveBreakdown = 141;

  public static final int haveInstallmentPlan = 142;

  public static final int hintResource = 143;

  public static final int houseNumber = 144;

  public static final int icon = 145;

  public static final int iconColorTint = 146;

  public static final int iconDrawable = 147;

  public static final int inCareOf = 148;

  public static final int inCareOfLine = 149;

  /**
   * inactive 150 versus isActive 156, and locked 169 versus isLocked 161, are four separate ids;
   * none is computed from another, so each must be signalled by its own number.
   */
  public static final int inactive = 150;

  public static final int index = 151;

  public static final int infoMessage = 152;

  public static final int infoMessageVisible = 153;

  public static final int installmenPriceLabel = 154;

  public static final int installmentPlanLabel = 155;

  public static final int isActive = 156;

  public static final int isCompanyKU = 157;

  public static final int isCompanyLGE = 158;

  public static final int isEligibleForAutopay = 159;

  public static final int isEligibleForCancelAutopay = 160;

  public static final int isLocked = 161;

  public static final int isNickNameEmpty = 162;

  public static final int isPrimary = 163;

  public static final int isZeroUsage = 164;

  public static final int issueString = 165;

  public static final int loadBillInfo = 166;

  public static final int loading = 167;

  public static final int loadingErrorMessage = 168;

  public static final int locked = 169;

  public static final int mailingAddress = 170;

  public static final int mailingAddressLine1 = 171;

  public static final int mailingAddressLine2 = 172;

  public static final int mainContentVisible = 173;

  public static final int maintenanceEndTime = 174;

  public static final int maintenanceMessage = 175;

  public static final int maintenanceStartTime = 176;

  public static final int messageLabel = 177;

  public static final int messageLine1 = 178;

  public static final int messageLine2 = 179;

  public static final int messageLine3 = 180;

  public static final int meterNumber = 181;

  public static final int monthlyPaymentPlanAmount = 182;

  public static final int monthlyPaymentPlanAmountSelected = 183;

  public static final int moreViewModel = 184;

  public static final int mostRecentBillValue = 185;

  public static final int name = 186;

  /**
   * name_text at 187 is the only name besides _all that holds an underscore; it follows name at
   * 186 and shares nothing with it but the stem.
   */
  public static final int name_text = 187;

  public static final int nickNameColor = 188;

  public static final int nickname = 189;

  public static final int notificationsLink = 190;

  public static final int notificationsLinkLoading = 191;

  public static final int onAutoPay = 192;

  public static final int onPaperlessBilling = 193;

  /**
   * The option ids run in steps of three, ContentDescription then Selected then Text: option1
   * starts at 194, option2 at 194 + 3 = 197 and option3 at 200, ending with option3Text at 202.
   */
  public static final int option1ContentDescription = 194;

  public static final int option1Selected = 195;

  public static final int option1Text = 196;

  public static final int option2ContentDescription = 197;

  public static final int option2Selected = 198;

  public static final int option2Text = 199;

  public static final int option3ContentDescription = 200;

  public static final int option3Selected = 201;

  public static final int option3Text = 202;

  public static final int otherAmountSelected = 203;

  public static final int outage = 204;

  public static final int outageAlertExpandButton = 205;

  public static final int outageAlertExpanded = 206;

  public static final int outageContentDescription = 207;

  public static final int outageIcon = 208;

  public static final int outageState = 209;

  public static final int outageViewModel = 210;

  public static final int paperlessButtonText = 211;

  public static final int paperlessIcon = 212;

  public static final int paperlessStatusCode = 213;

  public static final int paperlessViewModel = 214;

  public static final int passcodeFail = 215;

  public static final int passcodeLocked = 216;

  public static final int passcodeSuccess = 217;

  public static final int password = 218;

  /**
   * pastDueAmount 219, pastDueAmountSelected 220 and showPastDueAmount 310 are three ids for one
   * amount; the show id lies 90 past the Selected one, while showReturnedAmount 313 lies 53 past
   * returnedAmountSelected 260, so no fixed offset links the groups.
   */
  public static final int pastDueAmount = 219;

  public static final int pastDueAmountSelected = 220;

  public static final int pastDueValue = 221;

  public static final int pastPaymentHistoryList = 222;

  public static final int pastPaymentHistoryListItems = 223;

  public static final int paymentAmountError = 224;

  public static final int paymentAmountString = 225;

  public static final int paymentArrangementItem = 226;

  public static final int paymentDateString = 227;

  public static final int paymentDueString = 228;

  public static final int paymentErrorMessage = 229;

  public static final int paymentHistory = 230;

  public static final int paymentHistoryList = 231;

  public static final int paymentHistoryListItems = 232;

  public static final int paymentSuccess = 233;

  public static final int paymentusLink = 234;

  public static final int pdfError = 235;

  public static final int pdfFile = 236;

  public static final int pendingCreditValue = 237;

  public static final int pendingTotal = 238;

  public static final int phoneDescription = 239;

  public static final int phoneNumber = 240;

  public static final int phoneNumberError = 241;

  public static final int phoneText = 242;

  /**
   * pillLabel 243, pillText 244, pillVisibility 245, pillVisibilityGONE 246 and pillVisible 247
   * are five distinct ids; code must name the exact one, since the numbers differ even where the
   * names overlap.
   */
  public static final int pillLabel = 243;

  public static final int pillText = 244;

  public static final int pillVisibility = 245;

  public static final int pillVisibilityGONE = 246;

  public static final int pillVisible = 247;

  public static final int poBox = 248;

  /**
   * Five stems pair a ContentDescription id with a Selected id one higher: poleDown 249 and 250,
   * streetlightDown 322 and 323, treeOnWire 346 and 347, unknown 348 and 349, wireDown 365 and
   * 366.
   */
  public static final int poleDownContentDescription = 249;

  public static final int poleDownSelected = 250;

  public static final int powerStatusString = 251;

  /**
   * preExistingDefault 252, existingDefaultAccount 124 and defaultAccount 84 are three unrelated
   * numbers, so a binding that reads one of them must be notified with that exact id.
   */
  public static final int preExistingDefault = 252;

  public static final int preventDisconnectionValue = 253;

  public static final int primaryEmail = 254;

  public static final int primaryPhone = 255;

  public static final int primarySelected = 256;

  public static final int reconnectValue = 257;

  public static final int restorationTime = 258;

  public static final int returnedAmount = 259;

  public static final int returnedAmountSelected = 260;

  public static final int returnedValue = 261;

  public static final int routingNumber = 262;

  public static final int routingNumberError = 263;

  public static final int saveButtonText = 264;

  public static final int screenTitle = 265;

  public static final int searchResult = 266;

  public static final int secondaryPhone = 267;

  public static final int selected = 268;

  public static final int selectedAccount = 269;

  /**
   * selectedAccountEmptyVisibility is 270 and selectedAccountVisibility is 272, with
   * selectedAccountNumber between them at 271, so the two visibility ids are not adjacent.
   */
  public static final int selectedAccountEmptyVisibility = 270;

  public static final int selectedAccountNumber = 271;

  public static final int selectedAccountVisibility = 272;

  public static final int selectedAddress = 273;

  public static final int selectedBankAccount = 274;

  public static final int selectedDisplayName = 275;

  public static final int selectedInput = 276;

  public static final int selectedPaymentDateString = 277;

  public static final int serviceAccount = 278;

  public static final int serviceAddressLine1 = 279;

  public static final int serviceAddressLine2 = 280;

  /**
   * The six setupForget names hold 281 to 286: the Collapsed flag, three Line ids at 282, 283 and
   * 284, then ToggleEnabled and ToggleText.
   */
  public static final int setupForgetCollapsed = 281;

  public static final int setupForgetLine1 = 282;

  public static final int setupForgetLine2 = 283;

  public static final int setupForgetLine3 = 284;

  public static final int setupForgetToggleEnabled = 285;

  public static final int setupForgetToggleText = 286;

  /**
   * The 31 show-prefixed names fill one unbroken block from showAddCard at 287 to
   * showViewMoreButton at 317, since 317 - 287 + 1 = 31.
   */
  public static final int showAddCard = 287;

  public static final int showAlert = 288;

  public static final int showAlertIcon = 289;

  public static final int showBankAccount = 290;

  public static final int showCard = 291;

  public static final int showCost = 292;

  public static final int showCurrentMonths = 293;

  public static final int showDailyPaymentPlanAmount = 294;

  public static final int showDisplayNameGray = 295;

  public static final int showDoubleAutoPayAlert = 296;

  public static final int showDueNowToAvoidReconnectionAmount = 297;

  public static final int showDueNowToReconnectAmount = 298;

  public static final int showEdit = 299;

  public static final int showElectric = 300;

  public static final int showError = 301;

  public static final int showFooter = 302;

  public static final int showInCareOf = 303;

  public static final int showInstallmentPlanToolTip = 304;

  public static final int showMonthSelector = 305;

  public static final int showMonthlyPaymentPlanAmount = 306;

  public static final int showNotifications = 307;

  public static final int showOutageAlert = 308;

  public static final int showOverdueAlert = 309;

  public static final int showPastDueAmount = 310;

  public static final int showPaymentAmountError = 311;

  public static final int showPillCheck = 312;

  public static final int showReturnedAmount = 313;

  public static final int showTopAlertIcon = 314;

  public static final int showTwoUserAccessLabel = 315;

  public static final int showVerified = 316;

  public static final int showViewMoreButton = 317;

  public static final int startTime = 318;

  public static final int state = 319;

  public static final int step = 320;

  public static final int street = 321;

  public static final int streetlightDownContentDescription = 322;

  public static final int streetlightDownSelected = 323;

  public static final int subjectMessage = 324;

  /**
   * The submit names sit at 325 to 327 as submitError, submitReconnectSuccess, then
   * submitSuccessful; updateError 350 and updateSuccess 351 form a separate pair.
   */
  public static final int submitError = 325;

  public static final int submitReconnectSuccess = 326;

  public static final int submitSuccessful = 327;

  /**
   * The three successFully names take 328, 329 and 330 for enroll, modified and unenroll in that
   * order, and successPaymentArrangement follows at 331.
   */
  public static final int successFullyEnrollInAutopay = 328;

  public static final int successFullyModifiedAutopay = 329;

  public static final int successFullyUnenrollInAutopay = 330;

  public static final int successPaymentArrangement = 331;

  public static final int timeDue = 332;

  public static final int title = 333;

  public static final int titleMessage = 334;

  public static final int titleText = 335;

  public static final int topText = 336;

  public static final int tosInfo = 337;

  public static final int totalAccounts = 338;

  public static final int totalAmountSelected = 339;

  public static final int totalBillAmountString = 340;

  public static final int totalElecUsage = 341;

  public static final int totalGasUsage = 342;

  public static final int totalMonths = 343;

  public static final int totalPayment = 344;

  public static final int transferredAmountValue = 345;

  public static final int treeOnWireContentDescription = 346;

  public static final int treeOnWireSelected = 347;

  public static final int unknownContentDescription = 348;

  public static final int unknownSelected = 349;

  public static final int updateError = 350;

  public static final int updateSuccess = 351;

  public static final int usageHistory = 352;

  public static final int userID = 353;

  public static final int userProfile = 354;

  public static final int username = 355;

  public static final int validationResult = 356;

  /**
   * verfiedContentDescription 357, verfiedDrawable 358 and verifiedDrawable 359 are each their own
   * id; 358 and 359 differ by one letter in the name, so a change signalled for one never reaches
   * fields bound to the other.
   */
  public static final int verfiedContentDescription = 357;

  public static final int verfiedDrawable = 358;

  public static final int verifiedDrawable = 359;

  public static final int verifiedEmail = 360;

  public static final int viewModel = 361;

  public static final int viewMore = 362;

  public static final int viewMoreButtonText = 363;

  public static final int vm = 364;

  public static final int wireDownContentDescription = 365;

  public static final int wireDownSelected = 366;

  /**
   * zipCode holds the top value, 367; with _all at 0 the ids cover 368 numbers, so an array
   * indexed by id needs length 368 and an id above 367 matches no field here.
   */
  public static final int zipCode = 367;
}
