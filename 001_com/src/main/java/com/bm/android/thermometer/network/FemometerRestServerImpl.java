/*
 * Turns each method of IFemometerRestServer into an asynchronous network request. Every method
 * passes FemometerApi.class, a host, a request name string and its own arguments to the generator
 * inherited from BaseRestServer, then enqueues the returned ICall with the caller's callback.
 * Results reach the caller only through that callback. The method itself returns the ICall, or
 * null when building it failed. Any Throwable raised while building or enqueuing is logged through
 * Logger and swallowed, so only work done before a try block can throw to the caller. The methods
 * share no state of their own beyond the inherited generator, so they can be called in any order.
 */
package com.bm.android.thermometer.network;

import android.content.Context;

import cn.belvatix.be.model.ABTestSubscriptionPlan;
import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.DataReportInfo;
import cn.belvatix.be.model.DataReportUrlInfo;
import cn.belvatix.be.model.MoveUserInfo;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.OtherAccount;
import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.PredictGenderResult;
import cn.belvatix.be.model.PregnancyIntroduction;
import cn.belvatix.be.model.PregnancyIntroductionWeek;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.Quote;
import cn.belvatix.be.model.ReportUploadInfo;
import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.SubscriptionActivityPlanInfo;
import cn.belvatix.be.model.TestPaperDeepenResult;
import cn.belvatix.be.model.Tip;
import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
import cn.belvatix.be.model.analysis.SimilarCurve;
import cn.belvatix.be.model.bodystatus.PMSComparison;
import cn.belvatix.be.model.bodystatus.SymptomForecast;
import cn.belvatix.be.model.gdpr.PolicyInfo;
import cn.belvatix.be.model.mall.Advertisement;
import cn.belvatix.be.model.mall.CouponInfo;
import cn.belvatix.be.model.refer.ReferCode;
import cn.belvatix.be.model.refer.ReferStatus;
import cn.belvatix.be.model.refer.ReferTransactions;
import cn.belvatix.be.model.subscription.Bonus;
import cn.belvatix.be.model.subscription.SubscriptionBaseInfo;
import cn.belvatix.be.model.subscription.SubscriptionPlans;
import cn.belvatix.be.model.subscription.SubscriptionPreviewInfo;
import cn.belvatix.be.model.subscription.SubscriptionStatus;
import cn.belvatix.be.model.wechat.SubscriptionPrepay;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Nearly every method has the same build, enqueue and log shape. Between them, only the request
 * name string, the trailing arguments and the callback's result type change.
 */
public class FemometerRestServerImpl extends BaseRestServer implements IFemometerRestServer
{
	/**
	 * Forwards customerId and then url after the request name. The trailing arguments of
	 * generateCall vary in count and type from method to method, so nothing in this file ties
	 * their order to the request's parameters, and a swap would not be caught here.
	 */
	@Override
	public ICall getCervicalMucusResult( final Context context, final int customerId, final String url, final ICallback<ServerResponse> cb )
	{
		// Starts as null so the method can still return when generateCall throws. In that case the
		// caller gets null and this method never invokes the callback.
		ICall call = null;
		try
		{
			// RestServerAPI.HOST is the host for every request in this class except getUserRegion,
			// which asks for a default host instead.
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getCervicalMucusResult", customerId, url );
			// Enqueue runs only once a call exists. If enqueue itself throws, the method still
			// returns the non-null call, even though the request was not queued successfully.
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			// Because the catch is on Throwable, Errors are swallowed as well as exceptions. A
			// failure on this path shows up only as this log line, and the callback is not told
			// about it by this method.
			Logger.e( e, "getCervicalMucusResult error" );
		}
		// Callers must handle a null return, since that is what they get whenever generateCall
		// failed.
		return call;
	}

	/**
	 * The whole SearchRequest goes out as one argument. The callback is typed to a plain String
	 * rather than a model class.
	 */
	@Override
	public ICall getSearchResult( final Context context, final SearchRequest searchRequest, final ICallback<String> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSearchResult", searchRequest );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSearchResult error" );
		}
		return call;
	}

	/**
	 * Sends only the int type. The callback gets a single Advertisement, not a list as with
	 * getScreenAd and getHomeAd.
	 */
	@Override
	public ICall getAdvertisement( final Context context, final int type, final ICallback<Advertisement> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getAdvertisement", type );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getAdvertisement error" );
		}
		return call;
	}

	/**
	 * Sends customerId and then notifyDate as two ints, with no conversion or range check of the
	 * date value here.
	 */
	@Override
	public ICall getPregnantGender( final Context context, final int customerId, final int notifyDate, final ICallback<PredictGenderResult> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPregnantGender", customerId, notifyDate );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPregnantGender error" );
		}
		return call;
	}

	/**
	 * The only method that gathers request data itself: it reads the screen size from the context
	 * and sends it after type.
	 */
	@Override
	public ICall getScreenAd( final Context context , final int type , final ICallback<List< Ad >> cb )
	{
		ICall call = null;
		try
		{
			// Width and height are read inside the try block, so a failure in CommonUtil is logged
			// like a failed call and the method returns null. For example, type 1 on a 1080 by
			// 2340 display sends 1, 1080, 2340.
			final int width = CommonUtil.getDisplayScreenWidth( context );
			final int height = CommonUtil.getDisplayScreenHeight( context );
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getScreenAd", type, width, height );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getScreenAd error" );
		}
		return call;
	}

	/**
	 * Forwards customerId and then type. The callback receives one Tip.
	 */
	@Override
	public ICall getTipRandom( final Context context, final int customerId, final int type, final ICallback<Tip> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getTipRandom", customerId, type );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getTipRandom error" );
		}
		return call;
	}

	/**
	 * Takes the same arguments as getTipRandom but gets a list of Ad. Unlike getScreenAd, it sends
	 * no screen size.
	 */
	@Override
	public ICall getHomeAd( final Context context, final int customerId, final int type, final ICallback<List< Ad >> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getHomeAd", customerId, type );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getHomeAd error" );
		}
		return call;
	}

	/**
	 * Three ints go out in parameter order: customerId, logicalDayNum, type. None of them is
	 * checked here.
	 */
	@Override
	public ICall getBodyStatusSummary( final Context context,
																		 final int customerId,
																		 final int logicalDayNum,
																		 final int type,
																		 final ICallback<BodyStatusSummary> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getBodyStatusSummary", customerId, logicalDayNum, type );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getBodyStatusSummary error" );
		}
		return call;
	}

	/**
	 * Four ints are forwarded as customerId, opCurrent, customerNum, type, and the result is a
	 * list of ConceptionRate.
	 */
	@Override
	public ICall getConceptionRate( final Context context,
																	 final int customerId,
																	 final int opCurrent,
																	 final int customerNum,
																 final int type ,
																	 final ICallback<List< ConceptionRate >> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getConceptionRate", customerId, opCurrent, customerNum, type );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getConceptionRate error" );
		}
		return call;
	}

	/**
	 * Sends type and then an int code, and expects a list of SubscriptionPlans.
	 */
	@Override
	public ICall getPrimeSkuList( final Context context,
															 final int type,
															 final int code,
															 final ICallback<List< SubscriptionPlans >> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeSkuList", type, code );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getConceptionRate error" );
		}
		return call;
	}

	/**
	 * Sends only type, with no customer id. getPrimeStatusByToken adds a String code after it.
	 */
	@Override
	public ICall getPrimeStatus( final Context context,
															final int type,
															final ICallback<SubscriptionStatus> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeStatus", type );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeStatus error" );
		}
		return call;
	}

	/**
	 * Delivers the same SubscriptionStatus type as getPrimeStatus. Its code is a String, whereas
	 * the code in getPrimeSkuList is an int.
	 */
	@Override
	public ICall getPrimeStatusByToken( final Context context,
																	 final int type,
																	 final String code,
																	 final ICallback<SubscriptionStatus> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeStatusByToken", type, code );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeStatusByToken error" );
		}
		return call;
	}

	/**
	 * Takes a SubscriptionStatus, the type that getPrimeStatus and getPrimeStatusByToken deliver,
	 * and forwards it after customerId. The reply is a generic ServerResponse.
	 */
	@Override
	public ICall checkPrimeStatus( final Context context,
															final int customerId,
															final SubscriptionStatus subscriptionStatus,
															final ICallback<ServerResponse> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "checkPrimeStatus", customerId, subscriptionStatus );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "checkPrimeStatus error" );
		}
		return call;
	}

	/**
	 * Forwards customerId and a Bonus. The callback is typed to Void, so it carries no typed
	 * result body.
	 */
	@Override
	public ICall updatePrimeBonus( final Context context,
																final int customerId,
																final Bonus bonus,
																final ICallback<Void> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "updatePrimeBonus", customerId, bonus );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "updatePrimeBonus error" );
		}
		return call;
	}

	/**
	 * Takes only customerId and, like the bonus requests, types its callback to Void. The method
	 * name is used exactly as written in the request string.
	 */
	@Override
	public ICall getSliverPrimeReminder( final Context context,
																final int customerId,
																final ICallback<Void> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSliverPrimeReminder", customerId );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSliverPrimeReminder error" );
		}
		return call;
	}

	/**
	 * Its argument list matches updatePrimeBonus exactly. The two differ only in the request name
	 * string passed to the generator.
	 */
	@Override
	public ICall getPrimeBonus( final Context context,
															final int customerId,
															final Bonus bonus,
															final ICallback<Void> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeBonus", customerId, bonus );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeBonus error" );
		}
		return call;
	}

	/**
	 * No arguments follow the request name, so nothing the caller passes except the context shapes
	 * this request.
	 */
	@Override
	public ICall getPrimeCount( final Context context, final ICallback<ServerResponse> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeCount" );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeCount error" );
		}
		return call;
	}

	/**
	 * Also sends no request arguments. The result is a list of SubscriptionBaseInfo.
	 */
	@Override
	public ICall getPrimeBaseInfo( final Context context, final ICallback<List< SubscriptionBaseInfo >> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeBaseInfo" );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeBaseInfo error" );
		}
		return call;
	}

	/**
	 * Forwards four values of mixed types in this order: int customerId, String skuId, int
	 * channel, String from. The order matters, because nothing here checks it against the request.
	 */
	@Override
	public ICall getWeChartPay( final Context context, final int customerId, final String skuId, final int channel, final String from, final ICallback<SubscriptionPrepay> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getWeChartPay", customerId, skuId, channel, from );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getWeChartPay error" );
		}
		return call;
	}

	/**
	 * Sends customerId and a DataReportInfo. The callback gets a String result.
	 */
	@Override
	public ICall uploadExportData( final Context context , final int customerId , final DataReportInfo dataReportInfo , final ICallback<String> cb )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "uploadExportData", customerId, dataReportInfo );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "uploadExportData error" );
		}
		return call;
	}

	/**
	 * Sends only customerId and delivers a ReportUploadInfo.
	 */
	@Override
	public ICall getReportToken( final Context context , final int customerId, final ICallback<ReportUploadInfo> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getReportToken", customerId );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getReportToken error" );
		}
		return call;
	}

	/**
	 * The parameter named url is a DataReportUrlInfo object, not a string, and it is the only
	 * request argument. The result comes back as a String.
	 */
	@Override
	public ICall getSignedUrl( final Context context , final DataReportUrlInfo url , final ICallback<String> callback )
	{
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSignedUrl", url );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSignedUrl error" );
		}
		return call;
	}

	/**
	 * Forwards customerId, modelId and role in that order. Compare updatePartnerInfo, which takes
	 * its partner id from PrimePartnerManager rather than from the caller.
	 */
	@Override
	public ICall getPartnerInfo(final Context context, final int customerId, final int modelId, final int role, final ICallback<Partner> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPartnerInfo", customerId, modelId, role );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPartnerInfo error" );
		}
		return call;
	}

	/**
	 * The partner's app flag and id are overwritten with the values held by BelvatixNetwork and
	 * PrimePartnerManager, so whatever the caller put in those two fields is not what gets sent.
	 */
	@Override
	public ICall updatePartnerInfo(final Context context, final int customerId, final Partner partner, final ICallback<Partner> callback) {
		// These setters run before the try block. A null partner, or an exception from either
		// getInstance chain, therefore throws to the caller instead of being logged, and no call
		// is built. The caller's Partner object is changed in place, so it keeps the new values
		// after this method returns.
		partner.setAppFlag(BelvatixNetwork.getInstance().getAppFlag().getValue());
		partner.setId(PrimePartnerManager.getInstance().getPartnerModelId());
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "updatePartnerInfo", customerId, partner );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "updatePartnerInfo error" );
		}
		return call;
	}

	/**
	 * Sends only customerId and delivers a ReferCode.
	 */
	@Override
	public ICall getReferCode(final Context context, final int customerId, final ICallback<ReferCode> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getReferCode", customerId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getReferCode error" );
		}
		return call;
	}

	/**
	 * Takes the same argument as getReferCode but returns a ReferStatus. The request name string
	 * is what separates the two requests.
	 */
	@Override
	public ICall getReferStatus(final Context context, final int customerId, final ICallback<ReferStatus> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getReferStatus", customerId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getReferStatus error" );
		}
		return call;
	}

	/**
	 * A paged request: page and size follow customerId and are passed on unchecked, so zero or
	 * negative values reach the request as given. For example, page 2 with size 20 sends
	 * customerId, 2, 20.
	 */
	@Override
	public ICall getReferTransactions(final Context context, final int customerId, final int page, final int size, final ICallback<List<ReferTransactions>> cb) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getReferTransactions", customerId, page, size);
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getReferTransactions error" );
		}
		return call;
	}

	/**
	 * Sends customerId and then type, and delivers one PrimeAnalysisDemo.
	 */
	@Override
	public ICall getPrimeAnalysisDemo(final Context context, final int customerId, final int type, final ICallback<PrimeAnalysisDemo> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeAnalysisDemo", customerId, type );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeAnalysisDemo error" );
		}
		return call;
	}

	/**
	 * Keyed by modelId alone rather than a customer id.
	 */
	@Override
	public ICall getPregnancyGuidance(final Context context, final int modelId, final ICallback<PregnancyGuidance> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPregnancyGuidance", modelId );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPregnancyGuidance error" );
		}
		return call;
	}

	/**
	 * Sends modelId and tempUnit. tempUnit is passed through as is, so this method converts no
	 * temperatures.
	 */
	@Override
	public ICall getPregnancyPrediction(final Context context, final int modelId, final int tempUnit, final ICallback<PregnancyPrediction> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPregnancyPrediction", modelId, tempUnit );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPregnancyPrediction error" );
		}
		return call;
	}

	/**
	 * The longest argument list in the class: eleven values, ten ints and then the boolean dark,
	 * in parameter order. pageNumber is the ninth value and randomSeed the tenth. Adding a
	 * parameter anywhere but the end shifts every later value.
	 */
	@Override
	public ICall getSimilarCurves(final Context context, final int modelId, final int curveUserType, final int curveType, final int ovulationDay, final int nfpCoverLine, final int lowRefTemp, final int highRefTemp, final int pageSize, final int pageNumber, final int randomSeed, final boolean dark, final ICallback<List<SimilarCurve>> cb) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSimilarCurves", modelId, curveUserType, curveType, ovulationDay, nfpCoverLine, lowRefTemp, highRefTemp, pageSize, pageNumber, randomSeed , dark );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSimilarCurves error" );
		}
		return call;
	}

	/**
	 * A shorter relative of getSimilarCurves with the same List of SimilarCurve result. It sends
	 * modelId, tempUnit and the boolean newUserFirstShowCurveAll.
	 */
	@Override
	public ICall getDemoSimilarCurves(final Context context, final int modelId, final int tempUnit , final boolean newUserFirstShowCurveAll, final ICallback<List<SimilarCurve>> cb) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getDemoSimilarCurves", modelId, tempUnit, newUserFirstShowCurveAll );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getDemoSimilarCurves error" );
		}
		return call;
	}

	/**
	 * The request name string matches the method name letter for letter, spelling included. The
	 * generator receives the string, not the Java method name.
	 */
	@Override
	public ICall getSubsrciptionPreviewInfo(final Context context, final ICallback<SubscriptionPreviewInfo> cb) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSubsrciptionPreviewInfo" );
			call.enqueue( cb );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSubsrciptionPreviewInfo error" );
		}
		return call;
	}

	/**
	 * Sends modelId and the int question. The callback is typed to Void.
	 */
	@Override
	public ICall acquireQuestion(final Context context, final int modelId, final int question, final ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "acquireQuestion", modelId, question );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "acquireQuestion error" );
		}
		return call;
	}

	/**
	 * Six values go out: userId, appFlag, the two booleans, then the network and language strings.
	 * A null or empty string is forwarded without a check here.
	 */
	@Override
	public ICall getSubscriptionActivityPlanInfo(final Context context, final int userId, final int appFlag, final boolean OverdueExpiration, final boolean cancelReason, final String network, final String language, final ICallback<SubscriptionActivityPlanInfo> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSubscriptionActivityPlanInfo", userId, appFlag, OverdueExpiration, cancelReason, network, language );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSubscriptionActivityPlanInfo error" );
		}
		return call;
	}

	/**
	 * This overload adds an int source between the booleans and the strings. It uses its own
	 * request name, getSubscriptionActivityPlanInfoWithSource, so the two overloads reach
	 * different requests even though Java tells them apart only by that parameter.
	 */
	@Override
	public ICall getSubscriptionActivityPlanInfo(final Context context, final int userId, final int appFlag, final boolean OverdueExpiration, final boolean cancelReason, final int source, final String network, final String language, final ICallback<SubscriptionActivityPlanInfo> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getSubscriptionActivityPlanInfoWithSource", userId, appFlag, OverdueExpiration, cancelReason, source, network, language );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSubscriptionActivityPlanInfoWithSource error" );
		}
		return call;
	}

	/**
	 * Sends three ints in order: userId, activityId, subscriptionActivitySkuId.
	 */
	@Override
	public ICall sendSubscriptionActivity(final Context context, final int userId, final int activityId, final int subscriptionActivitySkuId, final ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "sendSubscriptionActivity", userId, activityId, subscriptionActivitySkuId );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "sendSubscriptionActivity error" );
		}
		return call;
	}

	/**
	 * Sends userId and then source, with a Void callback.
	 */
	@Override
	public ICall recordSubscriptionActivity(final Context context, final int userId, final int source, final ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "recordSubscriptionActivity", userId, source );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "recordSubscriptionActivity error" );
		}
		return call;
	}

	/**
	 * Sends userId and then type. The reply is a generic ServerResponse.
	 */
	@Override
	public ICall checkUserAddress(final Context context, final int userId, final int type, final ICallback<ServerResponse> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "checkUserAddress", userId , type);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "checkUserAddress error" );
		}
		return call;
	}

	/**
	 * Sends userId and the oldVersion string as given. A null or empty oldVersion is not checked
	 * here.
	 */
	@Override
	public ICall noticeServerClientUpgrade(final Context context, final int userId  , final String oldVersion, final ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "noticeServerClientUpgrade", userId , oldVersion );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "noticeServerClientUpgrade error" );
		}
		return call;
	}

	/**
	 * No request arguments. The result is a list of PregnancyIntroductionWeek.
	 */
	@Override
	public ICall getBabyGrowthAll(final Context context, final ICallback<List<PregnancyIntroductionWeek>> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getBabyGrowthAll" );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getBabyGrowthAll error" );
		}
		return call;
	}

	/**
	 * Sends only currentWeek, with no range check. The result is a list of PregnancyIntroduction.
	 */
	@Override
	public ICall getBabyGrowthThisWeek(final Context context, final int currentWeek, final ICallback<List<PregnancyIntroduction>> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getBabyGrowthThisWeek" , currentWeek );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getBabyGrowthThisWeek error" );
		}
		return call;
	}

	/**
	 * Unlike most methods here, its parameters are not final. That changes nothing, since none of
	 * them is reassigned. It sends customerId and a CouponInfo.
	 */
	@Override
	public ICall getPrimeFromQrCode(Context context, int customerId, CouponInfo couponInfo, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getPrimeFromQrCode" , customerId , couponInfo );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPrimeFromQrCode error" );
		}
		return call;
	}

	/**
	 * Sends the int type and then the query string. The result is one TestPaperDeepenResult.
	 */
	@Override
	public ICall getTestPaperDeepenResult(Context context, int type, String query, ICallback<TestPaperDeepenResult> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getTestPaperDeepenResult" , type , query );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getTestPaperDeepenResult error" );
		}
		return call;
	}

	/**
	 * Here appFlag comes from the caller, whereas updatePartnerInfo reads it from BelvatixNetwork.
	 * Values are sent in the order modelId, appFlag, name, value.
	 */
	@Override
	public ICall getABTestSubscriptionPlan(final Context context, final int modelId, final int appFlag , final String name , final String value , final ICallback<ABTestSubscriptionPlan> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "getABTestSubscriptionPlan", modelId, appFlag , name , value );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getABTestSubscriptionPlan error" );
		}
		return call;
	}

	/**
	 * Sends modelId and then source, with a Void callback.
	 */
	@Override
	public ICall triggerSubscription(final Context context, final int modelId, final int source, final ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( context, FemometerApi.class, RestServerAPI.HOST, "triggerSubscription", modelId, source );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "triggerSubscription error" );
		}
		return call;
	}

	/**
	 * The context arrives as mContext and is passed to the generator exactly as context is in the
	 * other methods. Only modelId is sent.
	 */
	@Override
	public ICall getSymptomForecast(Context mContext, int modelId, ICallback<SymptomForecast> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getSymptomForecast", modelId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getSymptomForecast error" );
		}
		return call;
	}

	/**
	 * Sends modelId alone and expects a list of PMSComparison.
	 */
	@Override
	public ICall getPMSComparison(Context mContext, int modelId, ICallback<List<PMSComparison>> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getPMSComparison", modelId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getPMSComparison error" );
		}
		return call;
	}

	/**
	 * Same argument and result type as getSymptomForecast. Only the request name string differs.
	 */
	@Override
	public ICall getDemoSymptomForecast(Context mContext, int modelId, ICallback<SymptomForecast> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getDemoSymptomForecast", modelId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getDemoSymptomForecast error" );
		}
		return call;
	}

	/**
	 * Same argument and list type as getPMSComparison, under its own request name.
	 */
	@Override
	public ICall getDemoPMSComparison(Context mContext, int modelId, ICallback<List<PMSComparison>> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getDemoPMSComparison", modelId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getDemoPMSComparison error" );
		}
		return call;
	}

	/**
	 * Sends customerId and the orderId string, and delivers an OtherAccount.
	 */
	@Override
	public ICall getOtherAccount(Context mContext, int customerId, String orderId, ICallback<OtherAccount> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getOtherAccount", customerId, orderId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getOtherAccount error" );
		}
		return call;
	}

	/**
	 * The one request not sent to RestServerAPI.HOST. It asks the RestServerAPI singleton for its
	 * default host each time it is called.
	 */
	@Override
	public ICall getUserRegion(Context mContext, int customerId, ICallback<ServerResponse> callback) {
		ICall call = null;
		try
		{
			// A literal true is added after customerId, so every call carries that value and
			// callers cannot change it.
			call = generator.generateCall( mContext,
																		 FemometerApi.class,
																		 RestServerAPI.getInstance().getDefaultHost(),
																		 "getUserRegion", customerId, true);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getUserRegion error" );
		}
		return call;
	}

	/**
	 * Sends modelId and then region, and delivers a MoveUserInfo. It goes to RestServerAPI.HOST,
	 * unlike getUserRegion.
	 */
	@Override
	public ICall moveDataCenter(Context mContext, int modelId, int region, ICallback<MoveUserInfo> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "moveDataCenter" , modelId , region);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "moveDataCenter error" );
		}
		return call;
	}

	/**
	 * Sends only customerId. The reply is a generic ServerResponse.
	 */
	@Override
	public ICall getUserRegionMoveProgress(Context mContext, int customerId, ICallback<ServerResponse> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getUserRegionMoveProgress" , customerId );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getUserRegionMoveProgress error" );
		}
		return call;
	}

	/**
	 * Sends customerId and the Nps object, with a Void callback.
	 */
	@Override
	public ICall putNps(Context mContext, int customerId, Nps nps, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "putNps" , customerId, nps );
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "putNps error" );
		}
		return call;
	}

	/**
	 * Takes no request arguments, and this method measures no timing itself.
	 */
	@Override
	public ICall getNetworkTimeCost(Context mContext, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getNetworkTimeCost");
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getNetworkTimeCost error" );
		}
		return call;
	}

	/**
	 * Sends only customerId and delivers one Quote.
	 */
	@Override
	public ICall getQuote(Context mContext, int customerId, ICallback<Quote> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "getQuote" , customerId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "getQuote error" );
		}
		return call;
	}

	/**
	 * Sends customerId, quoteId and the boolean like. The same request name is used whether like
	 * is true or false.
	 */
	@Override
	public ICall likeQuote(Context mContext, int customerId, int quoteId, boolean like, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "likeQuote" , customerId, quoteId, like);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "likeQuote error" );
		}
		return call;
	}

	/**
	 * Sends customerId and the PolicyInfo object, with a Void callback.
	 */
	@Override
	public ICall uploadPolicyAgreement(Context mContext, int customerId, PolicyInfo info, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "uploadPolicyAgreement" , customerId, info);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "uploadPolicyAgreement error" );
		}
		return call;
	}

	/**
	 * ovulationDay is the only long argument in this class and is forwarded as a long, so no
	 * narrowing happens here.
	 */
	@Override
	public ICall markRemindRead(Context mContext, int customerId, long ovulationDay, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "markRemindRead" , customerId, ovulationDay);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "markRemindRead error" );
		}
		return call;
	}

	/**
	 * Sends customerId and then couponId as ints, with a Void callback.
	 */
	@Override
	public ICall redeemCoupon(Context mContext, int customerId, int couponId, ICallback<Void> callback) {
		ICall call = null;
		try
		{
			call = generator.generateCall( mContext, FemometerApi.class, RestServerAPI.HOST, "redeemCoupon" , customerId, couponId);
			call.enqueue( callback );
		}
		catch ( Throwable e )
		{
			Logger.e( e, "redeemCoupon error" );
		}
		return call;
	}
}
