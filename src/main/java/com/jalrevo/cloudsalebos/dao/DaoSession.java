/*
 * Builds and holds one greenDAO data access object per stored entity type over a single Database,
 * so the rest of the app reaches every table through one session object. The constructor takes a
 * prepared config for each DAO class from the caller's map and copies it. It gives each copy an
 * identity cache of the requested kind, builds the DAO on that copy, and registers the DAO under
 * its entity class with the base session. Getters hand out those fixed instances, and clear()
 * empties every identity cache in one call. The configs, DAOs, registrations and getters must stay
 * in step, entity by entity.
 */
package com.jalrevo.cloudsalebos.dao;

import com.jalrevo.cloudsalebos.bean.SaleMonitorDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMonitorMasterBean;
import com.jalrevo.cloudsalebos.bean.TimeCardConsumeBean;
import com.jalrevo.cloudsalebos.entity.BankListBean;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.ProductSizeTable;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.SysParamsBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * These are the session's own copies of each DAO's configuration. Each copy carries the
     * identity cache its DAO uses, which is why clear() works through these fields and not through
     * the DAOs. All are final and set exactly once in the constructor.
     */
    private final DaoConfig saleMonitorDetailBeanDaoConfig;
    private final DaoConfig saleMonitorMasterBeanDaoConfig;
    /**
     * This config, like the two sale monitor configs above it, serves an entity class imported
     * from the bean package rather than the entity package. The DAO class is still looked up by
     * its own class key, so the package split changes nothing in how the config is built.
     */
    private final DaoConfig timeCardConsumeBeanDaoConfig;
    private final DaoConfig bankListBeanDaoConfig;
    private final DaoConfig brandBeanDaoConfig;
    private final DaoConfig collectionStatisticsBeanDaoConfig;
    private final DaoConfig colorSizeBeanDaoConfig;
    private final DaoConfig hangBillsBeanDaoConfig;
    private final DaoConfig limitSaleBeanDaoConfig;
    private final DaoConfig memberSaveProBeanDaoConfig;
    private final DaoConfig memberTypeBeanDaoConfig;
    private final DaoConfig moreBarcoBeanDaoConfig;
    private final DaoConfig oneProductMoreCodeBeanDaoConfig;
    private final DaoConfig payWayBeanDaoConfig;
    private final DaoConfig payWayShowBeanDaoConfig;
    private final DaoConfig printerSchemeBeanDaoConfig;
    private final DaoConfig productBeanDaoConfig;
    private final DaoConfig productHotsaleBeanDaoConfig;
    /**
     * This config belongs to the ProductSizeTable entity, which has no Bean suffix. When renaming,
     * keep the Dao class, this field, its DAO field, its getter and the registered entity class
     * matched.
     */
    private final DaoConfig productSizeTableDaoConfig;
    private final DaoConfig productTasteBeanDaoConfig;
    private final DaoConfig productTypeBeanDaoConfig;
    private final DaoConfig productTypeShowBeanDaoConfig;
    private final DaoConfig promotionBeanDaoConfig;
    private final DaoConfig promotionDetailBeanDaoConfig;
    private final DaoConfig promotionSendBeanDaoConfig;
    private final DaoConfig promotionStoreBeanDaoConfig;
    private final DaoConfig saleFlowBeanDaoConfig;
    private final DaoConfig storageCardDetailBeanDaoConfig;
    private final DaoConfig storeBeanDaoConfig;
    /**
     * StoreItemtype also lacks the Bean suffix, so its DAO class is StoreItemtypeDao. The same
     * matching rule holds across this field, the DAO field, the getter and the registration.
     */
    private final DaoConfig storeItemtypeDaoConfig;
    private final DaoConfig submitDataBeanDaoConfig;
    private final DaoConfig submitInfoBeanDaoConfig;
    private final DaoConfig supplierBeanDaoConfig;
    private final DaoConfig supplierTypeBeanDaoConfig;
    private final DaoConfig sysParamsBeanDaoConfig;
    private final DaoConfig sysUserBeanDaoConfig;
    private final DaoConfig tasteTypeBeanDaoConfig;
    private final DaoConfig unitBeanDaoConfig;
    private final DaoConfig vipPaidcardValidsetBeanDaoConfig;

    /**
     * Each of these DAOs is built over the matching config above and bound to this session. They
     * are the only instances the getters ever return, so every caller shares the same DAO and,
     * through it, the same identity cache.
     */
    private final SaleMonitorDetailBeanDao saleMonitorDetailBeanDao;
    private final SaleMonitorMasterBeanDao saleMonitorMasterBeanDao;
    private final TimeCardConsumeBeanDao timeCardConsumeBeanDao;
    private final BankListBeanDao bankListBeanDao;
    private final BrandBeanDao brandBeanDao;
    private final CollectionStatisticsBeanDao collectionStatisticsBeanDao;
    private final ColorSizeBeanDao colorSizeBeanDao;
    private final HangBillsBeanDao hangBillsBeanDao;
    private final LimitSaleBeanDao limitSaleBeanDao;
    private final MemberSaveProBeanDao memberSaveProBeanDao;
    private final MemberTypeBeanDao memberTypeBeanDao;
    private final MoreBarcoBeanDao moreBarcoBeanDao;
    private final OneProductMoreCodeBeanDao oneProductMoreCodeBeanDao;
    private final PayWayBeanDao payWayBeanDao;
    private final PayWayShowBeanDao payWayShowBeanDao;
    private final PrinterSchemeBeanDao printerSchemeBeanDao;
    private final ProductBeanDao productBeanDao;
    private final ProductHotsaleBeanDao productHotsaleBeanDao;
    private final ProductSizeTableDao productSizeTableDao;
    private final ProductTasteBeanDao productTasteBeanDao;
    private final ProductTypeBeanDao productTypeBeanDao;
    private final ProductTypeShowBeanDao productTypeShowBeanDao;
    private final PromotionBeanDao promotionBeanDao;
    private final PromotionDetailBeanDao promotionDetailBeanDao;
    private final PromotionSendBeanDao promotionSendBeanDao;
    private final PromotionStoreBeanDao promotionStoreBeanDao;
    private final SaleFlowBeanDao saleFlowBeanDao;
    private final StorageCardDetailBeanDao storageCardDetailBeanDao;
    private final StoreBeanDao storeBeanDao;
    private final StoreItemtypeDao storeItemtypeDao;
    private final SubmitDataBeanDao submitDataBeanDao;
    private final SubmitInfoBeanDao submitInfoBeanDao;
    private final SupplierBeanDao supplierBeanDao;
    private final SupplierTypeBeanDao supplierTypeBeanDao;
    private final SysParamsBeanDao sysParamsBeanDao;
    private final SysUserBeanDao sysUserBeanDao;
    private final TasteTypeBeanDao tasteTypeBeanDao;
    private final UnitBeanDao unitBeanDao;
    private final VipPaidcardValidsetBeanDao vipPaidcardValidsetBeanDao;

    /**
     * Builds the set in three passes: clone and scope every config, construct every DAO on its
     * config, then register each DAO under its entity class. db goes to the base session, and type
     * picks one identity scope kind that is applied to all configs alike. daoConfigMap must hold a
     * config for every DAO class used here, keyed by that DAO's class.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db and the entity-class-to-DAO registry that the registerDao
        // calls below fill. It is set up first, as Java requires for the superclass constructor.
        super(db);

        // Map.get yields null for an absent key. If the map lacks this DAO class, the clone() call
        // throws NullPointerException and no session is built. The scope is then set on the clone,
        // not on the instance held in the map.
        saleMonitorDetailBeanDaoConfig = daoConfigMap.get(SaleMonitorDetailBeanDao.class).clone();
        // initIdentityScope gives this copy a cache of the kind named by type. greenDAO uses that
        // cache to hand back the same entity object for the same key while the cache holds it.
        // With IdentityScopeType.None no cache is made.
        saleMonitorDetailBeanDaoConfig.initIdentityScope(type);

        saleMonitorMasterBeanDaoConfig = daoConfigMap.get(SaleMonitorMasterBeanDao.class).clone();
        saleMonitorMasterBeanDaoConfig.initIdentityScope(type);

        // Same clone-then-scope pair as above. The scope is set here, before the DAO is
        // constructed below, because the DAO is handed this very config.
        timeCardConsumeBeanDaoConfig = daoConfigMap.get(TimeCardConsumeBeanDao.class).clone();
        timeCardConsumeBeanDaoConfig.initIdentityScope(type);

        bankListBeanDaoConfig = daoConfigMap.get(BankListBeanDao.class).clone();
        bankListBeanDaoConfig.initIdentityScope(type);

        brandBeanDaoConfig = daoConfigMap.get(BrandBeanDao.class).clone();
        brandBeanDaoConfig.initIdentityScope(type);

        collectionStatisticsBeanDaoConfig = daoConfigMap.get(CollectionStatisticsBeanDao.class).clone();
        collectionStatisticsBeanDaoConfig.initIdentityScope(type);

        colorSizeBeanDaoConfig = daoConfigMap.get(ColorSizeBeanDao.class).clone();
        colorSizeBeanDaoConfig.initIdentityScope(type);

        hangBillsBeanDaoConfig = daoConfigMap.get(HangBillsBeanDao.class).clone();
        hangBillsBeanDaoConfig.initIdentityScope(type);

        limitSaleBeanDaoConfig = daoConfigMap.get(LimitSaleBeanDao.class).clone();
        limitSaleBeanDaoConfig.initIdentityScope(type);

        memberSaveProBeanDaoConfig = daoConfigMap.get(MemberSaveProBeanDao.class).clone();
        memberSaveProBeanDaoConfig.initIdentityScope(type);

        memberTypeBeanDaoConfig = daoConfigMap.get(MemberTypeBeanDao.class).clone();
        memberTypeBeanDaoConfig.initIdentityScope(type);

        moreBarcoBeanDaoConfig = daoConfigMap.get(MoreBarcoBeanDao.class).clone();
        moreBarcoBeanDaoConfig.initIdentityScope(type);

        oneProductMoreCodeBeanDaoConfig = daoConfigMap.get(OneProductMoreCodeBeanDao.class).clone();
        oneProductMoreCodeBeanDaoConfig.initIdentityScope(type);

        payWayBeanDaoConfig = daoConfigMap.get(PayWayBeanDao.class).clone();
        payWayBeanDaoConfig.initIdentityScope(type);

        payWayShowBeanDaoConfig = daoConfigMap.get(PayWayShowBeanDao.class).clone();
        payWayShowBeanDaoConfig.initIdentityScope(type);

        printerSchemeBeanDaoConfig = daoConfigMap.get(PrinterSchemeBeanDao.class).clone();
        printerSchemeBeanDaoConfig.initIdentityScope(type);

        // The product config follows the same steps. Its DAO, like every other one here, gets
        // whatever identity scope kind the caller chose, so there is no per-entity choice.
        productBeanDaoConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productBeanDaoConfig.initIdentityScope(type);

        productHotsaleBeanDaoConfig = daoConfigMap.get(ProductHotsaleBeanDao.class).clone();
        productHotsaleBeanDaoConfig.initIdentityScope(type);

        productSizeTableDaoConfig = daoConfigMap.get(ProductSizeTableDao.class).clone();
        productSizeTableDaoConfig.initIdentityScope(type);

        productTasteBeanDaoConfig = daoConfigMap.get(ProductTasteBeanDao.class).clone();
        productTasteBeanDaoConfig.initIdentityScope(type);

        productTypeBeanDaoConfig = daoConfigMap.get(ProductTypeBeanDao.class).clone();
        productTypeBeanDaoConfig.initIdentityScope(type);

        productTypeShowBeanDaoConfig = daoConfigMap.get(ProductTypeShowBeanDao.class).clone();
        productTypeShowBeanDaoConfig.initIdentityScope(type);

        promotionBeanDaoConfig = daoConfigMap.get(PromotionBeanDao.class).clone();
        promotionBeanDaoConfig.initIdentityScope(type);

        promotionDetailBeanDaoConfig = daoConfigMap.get(PromotionDetailBeanDao.class).clone();
        promotionDetailBeanDaoConfig.initIdentityScope(type);

        promotionSendBeanDaoConfig = daoConfigMap.get(PromotionSendBeanDao.class).clone();
        promotionSendBeanDaoConfig.initIdentityScope(type);

        promotionStoreBeanDaoConfig = daoConfigMap.get(PromotionStoreBeanDao.class).clone();
        promotionStoreBeanDaoConfig.initIdentityScope(type);

        saleFlowBeanDaoConfig = daoConfigMap.get(SaleFlowBeanDao.class).clone();
        saleFlowBeanDaoConfig.initIdentityScope(type);

        storageCardDetailBeanDaoConfig = daoConfigMap.get(StorageCardDetailBeanDao.class).clone();
        storageCardDetailBeanDaoConfig.initIdentityScope(type);

        storeBeanDaoConfig = daoConfigMap.get(StoreBeanDao.class).clone();
        storeBeanDaoConfig.initIdentityScope(type);

        // The key is StoreItemtypeDao.class, so the map must be keyed by that exact class name for
        // this entity.
        storeItemtypeDaoConfig = daoConfigMap.get(StoreItemtypeDao.class).clone();
        storeItemtypeDaoConfig.initIdentityScope(type);

        submitDataBeanDaoConfig = daoConfigMap.get(SubmitDataBeanDao.class).clone();
        submitDataBeanDaoConfig.initIdentityScope(type);

        submitInfoBeanDaoConfig = daoConfigMap.get(SubmitInfoBeanDao.class).clone();
        submitInfoBeanDaoConfig.initIdentityScope(type);

        supplierBeanDaoConfig = daoConfigMap.get(SupplierBeanDao.class).clone();
        supplierBeanDaoConfig.initIdentityScope(type);

        supplierTypeBeanDaoConfig = daoConfigMap.get(SupplierTypeBeanDao.class).clone();
        supplierTypeBeanDaoConfig.initIdentityScope(type);

        sysParamsBeanDaoConfig = daoConfigMap.get(SysParamsBeanDao.class).clone();
        sysParamsBeanDaoConfig.initIdentityScope(type);

        sysUserBeanDaoConfig = daoConfigMap.get(SysUserBeanDao.class).clone();
        sysUserBeanDaoConfig.initIdentityScope(type);

        tasteTypeBeanDaoConfig = daoConfigMap.get(TasteTypeBeanDao.class).clone();
        tasteTypeBeanDaoConfig.initIdentityScope(type);

        unitBeanDaoConfig = daoConfigMap.get(UnitBeanDao.class).clone();
        unitBeanDaoConfig.initIdentityScope(type);

        // This is the last config. Every config is cloned and scoped before any DAO exists, so no
        // DAO is ever created on a config that has no scope yet.
        vipPaidcardValidsetBeanDaoConfig = daoConfigMap.get(VipPaidcardValidsetBeanDao.class).clone();
        vipPaidcardValidsetBeanDaoConfig.initIdentityScope(type);

        // Each DAO gets its own config and this session. Passing this lets the DAO hold the
        // session while the constructor is still running. At that moment, the DAO fields assigned
        // on later lines are still null.
        saleMonitorDetailBeanDao = new SaleMonitorDetailBeanDao(saleMonitorDetailBeanDaoConfig, this);
        saleMonitorMasterBeanDao = new SaleMonitorMasterBeanDao(saleMonitorMasterBeanDaoConfig, this);
        timeCardConsumeBeanDao = new TimeCardConsumeBeanDao(timeCardConsumeBeanDaoConfig, this);
        bankListBeanDao = new BankListBeanDao(bankListBeanDaoConfig, this);
        brandBeanDao = new BrandBeanDao(brandBeanDaoConfig, this);
        collectionStatisticsBeanDao = new CollectionStatisticsBeanDao(collectionStatisticsBeanDaoConfig, this);
        colorSizeBeanDao = new ColorSizeBeanDao(colorSizeBeanDaoConfig, this);
        hangBillsBeanDao = new HangBillsBeanDao(hangBillsBeanDaoConfig, this);
        limitSaleBeanDao = new LimitSaleBeanDao(limitSaleBeanDaoConfig, this);
        memberSaveProBeanDao = new MemberSaveProBeanDao(memberSaveProBeanDaoConfig, this);
        memberTypeBeanDao = new MemberTypeBeanDao(memberTypeBeanDaoConfig, this);
        moreBarcoBeanDao = new MoreBarcoBeanDao(moreBarcoBeanDaoConfig, this);
        oneProductMoreCodeBeanDao = new OneProductMoreCodeBeanDao(oneProductMoreCodeBeanDaoConfig, this);
        payWayBeanDao = new PayWayBeanDao(payWayBeanDaoConfig, this);
        payWayShowBeanDao = new PayWayShowBeanDao(payWayShowBeanDaoConfig, this);
        printerSchemeBeanDao = new PrinterSchemeBeanDao(printerSchemeBeanDaoConfig, this);
        // The product DAO is built on productBeanDaoConfig. Swapping two configs between lines
        // would bind a DAO to the wrong table definition without any compile error, since every
        // config has the same type.
        productBeanDao = new ProductBeanDao(productBeanDaoConfig, this);
        productHotsaleBeanDao = new ProductHotsaleBeanDao(productHotsaleBeanDaoConfig, this);
        productSizeTableDao = new ProductSizeTableDao(productSizeTableDaoConfig, this);
        productTasteBeanDao = new ProductTasteBeanDao(productTasteBeanDaoConfig, this);
        productTypeBeanDao = new ProductTypeBeanDao(productTypeBeanDaoConfig, this);
        productTypeShowBeanDao = new ProductTypeShowBeanDao(productTypeShowBeanDaoConfig, this);
        promotionBeanDao = new PromotionBeanDao(promotionBeanDaoConfig, this);
        promotionDetailBeanDao = new PromotionDetailBeanDao(promotionDetailBeanDaoConfig, this);
        promotionSendBeanDao = new PromotionSendBeanDao(promotionSendBeanDaoConfig, this);
        promotionStoreBeanDao = new PromotionStoreBeanDao(promotionStoreBeanDaoConfig, this);
        saleFlowBeanDao = new SaleFlowBeanDao(saleFlowBeanDaoConfig, this);
        storageCardDetailBeanDao = new StorageCardDetailBeanDao(storageCardDetailBeanDaoConfig, this);
        storeBeanDao = new StoreBeanDao(storeBeanDaoConfig, this);
        storeItemtypeDao = new StoreItemtypeDao(storeItemtypeDaoConfig, this);
        submitDataBeanDao = new SubmitDataBeanDao(submitDataBeanDaoConfig, this);
        submitInfoBeanDao = new SubmitInfoBeanDao(submitInfoBeanDaoConfig, this);
        supplierBeanDao = new SupplierBeanDao(supplierBeanDaoConfig, this);
        supplierTypeBeanDao = new SupplierTypeBeanDao(supplierTypeBeanDaoConfig, this);
        sysParamsBeanDao = new SysParamsBeanDao(sysParamsBeanDaoConfig, this);
        sysUserBeanDao = new SysUserBeanDao(sysUserBeanDaoConfig, this);
        tasteTypeBeanDao = new TasteTypeBeanDao(tasteTypeBeanDaoConfig, this);
        unitBeanDao = new UnitBeanDao(unitBeanDaoConfig, this);
        // Every DAO now exists, and registration can pair them with their entity classes.
        vipPaidcardValidsetBeanDao = new VipPaidcardValidsetBeanDao(vipPaidcardValidsetBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO in the base session. This is how the
        // session's generic entity methods, such as insert(entity) or load(Class, key), find the
        // right DAO. Each entity class appears once, and its pairing must match the entity type
        // the DAO handles.
        registerDao(SaleMonitorDetailBean.class, saleMonitorDetailBeanDao);
        registerDao(SaleMonitorMasterBean.class, saleMonitorMasterBeanDao);
        registerDao(TimeCardConsumeBean.class, timeCardConsumeBeanDao);
        registerDao(BankListBean.class, bankListBeanDao);
        registerDao(BrandBean.class, brandBeanDao);
        registerDao(CollectionStatisticsBean.class, collectionStatisticsBeanDao);
        registerDao(ColorSizeBean.class, colorSizeBeanDao);
        registerDao(HangBillsBean.class, hangBillsBeanDao);
        registerDao(LimitSaleBean.class, limitSaleBeanDao);
        registerDao(MemberSaveProBean.class, memberSaveProBeanDao);
        registerDao(MemberTypeBean.class, memberTypeBeanDao);
        registerDao(MoreBarcoBean.class, moreBarcoBeanDao);
        registerDao(OneProductMoreCodeBean.class, oneProductMoreCodeBeanDao);
        registerDao(PayWayBean.class, payWayBeanDao);
        registerDao(PayWayShowBean.class, payWayShowBeanDao);
        registerDao(PrinterSchemeBean.class, printerSchemeBeanDao);
        // ProductBean is registered with productBeanDao. A generic session call given a
        // ProductBean is routed to that DAO and to its cache.
        registerDao(ProductBean.class, productBeanDao);
        registerDao(ProductHotsaleBean.class, productHotsaleBeanDao);
        registerDao(ProductSizeTable.class, productSizeTableDao);
        registerDao(ProductTasteBean.class, productTasteBeanDao);
        registerDao(ProductTypeBean.class, productTypeBeanDao);
        registerDao(ProductTypeShowBean.class, productTypeShowBeanDao);
        registerDao(PromotionBean.class, promotionBeanDao);
        registerDao(PromotionDetailBean.class, promotionDetailBeanDao);
        registerDao(PromotionSendBean.class, promotionSendBeanDao);
        registerDao(PromotionStoreBean.class, promotionStoreBeanDao);
        registerDao(SaleFlowBean.class, saleFlowBeanDao);
        registerDao(StorageCardDetailBean.class, storageCardDetailBeanDao);
        registerDao(StoreBean.class, storeBeanDao);
        registerDao(StoreItemtype.class, storeItemtypeDao);
        registerDao(SubmitDataBean.class, submitDataBeanDao);
        registerDao(SubmitInfoBean.class, submitInfoBeanDao);
        registerDao(SupplierBean.class, supplierBeanDao);
        registerDao(SupplierTypeBean.class, supplierTypeBeanDao);
        registerDao(SysParamsBean.class, sysParamsBeanDao);
        registerDao(SysUserBean.class, sysUserBeanDao);
        registerDao(TasteTypeBean.class, tasteTypeBeanDao);
        registerDao(UnitBean.class, unitBeanDao);
        // Registration completes construction, and after this line the session is fully usable.
        // Each entity registered here has a config, a DAO field and a getter.
        registerDao(VipPaidcardValidsetBean.class, vipPaidcardValidsetBeanDao);
    }
    
    /**
     * Empties the identity cache of every config, so later loads build fresh entity objects from
     * the database instead of returning cached ones. Rows in the database are untouched. Entity
     * objects already handed out stay in the caller's hands but are no longer held by the cache.
     */
    public void clear() {
        saleMonitorDetailBeanDaoConfig.clearIdentityScope();
        saleMonitorMasterBeanDaoConfig.clearIdentityScope();
        timeCardConsumeBeanDaoConfig.clearIdentityScope();
        bankListBeanDaoConfig.clearIdentityScope();
        brandBeanDaoConfig.clearIdentityScope();
        collectionStatisticsBeanDaoConfig.clearIdentityScope();
        colorSizeBeanDaoConfig.clearIdentityScope();
        hangBillsBeanDaoConfig.clearIdentityScope();
        limitSaleBeanDaoConfig.clearIdentityScope();
        memberSaveProBeanDaoConfig.clearIdentityScope();
        memberTypeBeanDaoConfig.clearIdentityScope();
        moreBarcoBeanDaoConfig.clearIdentityScope();
        oneProductMoreCodeBeanDaoConfig.clearIdentityScope();
        payWayBeanDaoConfig.clearIdentityScope();
        payWayShowBeanDaoConfig.clearIdentityScope();
        printerSchemeBeanDaoConfig.clearIdentityScope();
        productBeanDaoConfig.clearIdentityScope();
        productHotsaleBeanDaoConfig.clearIdentityScope();
        productSizeTableDaoConfig.clearIdentityScope();
        productTasteBeanDaoConfig.clearIdentityScope();
        productTypeBeanDaoConfig.clearIdentityScope();
        productTypeShowBeanDaoConfig.clearIdentityScope();
        promotionBeanDaoConfig.clearIdentityScope();
        promotionDetailBeanDaoConfig.clearIdentityScope();
        promotionSendBeanDaoConfig.clearIdentityScope();
        promotionStoreBeanDaoConfig.clearIdentityScope();
        saleFlowBeanDaoConfig.clearIdentityScope();
        storageCardDetailBeanDaoConfig.clearIdentityScope();
        storeBeanDaoConfig.clearIdentityScope();
        storeItemtypeDaoConfig.clearIdentityScope();
        submitDataBeanDaoConfig.clearIdentityScope();
        submitInfoBeanDaoConfig.clearIdentityScope();
        supplierBeanDaoConfig.clearIdentityScope();
        supplierTypeBeanDaoConfig.clearIdentityScope();
        sysParamsBeanDaoConfig.clearIdentityScope();
        sysUserBeanDaoConfig.clearIdentityScope();
        tasteTypeBeanDaoConfig.clearIdentityScope();
        unitBeanDaoConfig.clearIdentityScope();
        // When adding an entity, a line belongs here as well as in the field lists, constructor
        // blocks, registerDao list and getters. A config left out of this method would keep its
        // cached objects across clear().
        vipPaidcardValidsetBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the one DAO made in the constructor. Repeated calls give the same instance, never a
     * new one.
     */
    public SaleMonitorDetailBeanDao getSaleMonitorDetailBeanDao() {
        return saleMonitorDetailBeanDao;
    }

    public SaleMonitorMasterBeanDao getSaleMonitorMasterBeanDao() {
        return saleMonitorMasterBeanDao;
    }

    /**
     * The DAO behind this getter serves TimeCardConsumeBean from the bean package. It is
     * registered and cleared the same way as the entity-package DAOs.
     */
    public TimeCardConsumeBeanDao getTimeCardConsumeBeanDao() {
        return timeCardConsumeBeanDao;
    }

    public BankListBeanDao getBankListBeanDao() {
        return bankListBeanDao;
    }

    public BrandBeanDao getBrandBeanDao() {
        return brandBeanDao;
    }

    public CollectionStatisticsBeanDao getCollectionStatisticsBeanDao() {
        return collectionStatisticsBeanDao;
    }

    public ColorSizeBeanDao getColorSizeBeanDao() {
        return colorSizeBeanDao;
    }

    public HangBillsBeanDao getHangBillsBeanDao() {
        return hangBillsBeanDao;
    }

    public LimitSaleBeanDao getLimitSaleBeanDao() {
        return limitSaleBeanDao;
    }

    public MemberSaveProBeanDao getMemberSaveProBeanDao() {
        return memberSaveProBeanDao;
    }

    public MemberTypeBeanDao getMemberTypeBeanDao() {
        return memberTypeBeanDao;
    }

    public MoreBarcoBeanDao getMoreBarcoBeanDao() {
        return moreBarcoBeanDao;
    }

    public OneProductMoreCodeBeanDao getOneProductMoreCodeBeanDao() {
        return oneProductMoreCodeBeanDao;
    }

    public PayWayBeanDao getPayWayBeanDao() {
        return payWayBeanDao;
    }

    public PayWayShowBeanDao getPayWayShowBeanDao() {
        return payWayShowBeanDao;
    }

    public PrinterSchemeBeanDao getPrinterSchemeBeanDao() {
        return printerSchemeBeanDao;
    }

    /**
     * Entities loaded through this DAO pass through productBeanDaoConfig's identity cache, so they
     * keep being returned as the same objects for the same key until clear() runs.
     */
    public ProductBeanDao getProductBeanDao() {
        return productBeanDao;
    }

    public ProductHotsaleBeanDao getProductHotsaleBeanDao() {
        return productHotsaleBeanDao;
    }

    public ProductSizeTableDao getProductSizeTableDao() {
        return productSizeTableDao;
    }

    public ProductTasteBeanDao getProductTasteBeanDao() {
        return productTasteBeanDao;
    }

    public ProductTypeBeanDao getProductTypeBeanDao() {
        return productTypeBeanDao;
    }

    public ProductTypeShowBeanDao getProductTypeShowBeanDao() {
        return productTypeShowBeanDao;
    }

    public PromotionBeanDao getPromotionBeanDao() {
        return promotionBeanDao;
    }

    public PromotionDetailBeanDao getPromotionDetailBeanDao() {
        return promotionDetailBeanDao;
    }

    public PromotionSendBeanDao getPromotionSendBeanDao() {
        return promotionSendBeanDao;
    }

    public PromotionStoreBeanDao getPromotionStoreBeanDao() {
        return promotionStoreBeanDao;
    }

    /**
     * The field is final and assigned in the constructor, so this getter returns a non-null DAO on
     * any session whose constructor finished.
     */
    public SaleFlowBeanDao getSaleFlowBeanDao() {
        return saleFlowBeanDao;
    }

    public StorageCardDetailBeanDao getStorageCardDetailBeanDao() {
        return storageCardDetailBeanDao;
    }

    public StoreBeanDao getStoreBeanDao() {
        return storeBeanDao;
    }

    /**
     * The getter name follows the StoreItemtype entity with no Bean suffix, matching its DAO
     * class.
     */
    public StoreItemtypeDao getStoreItemtypeDao() {
        return storeItemtypeDao;
    }

    public SubmitDataBeanDao getSubmitDataBeanDao() {
        return submitDataBeanDao;
    }

    public SubmitInfoBeanDao getSubmitInfoBeanDao() {
        return submitInfoBeanDao;
    }

    public SupplierBeanDao getSupplierBeanDao() {
        return supplierBeanDao;
    }

    public SupplierTypeBeanDao getSupplierTypeBeanDao() {
        return supplierTypeBeanDao;
    }

    public SysParamsBeanDao getSysParamsBeanDao() {
        return sysParamsBeanDao;
    }

    public SysUserBeanDao getSysUserBeanDao() {
        return sysUserBeanDao;
    }

    public TasteTypeBeanDao getTasteTypeBeanDao() {
        return tasteTypeBeanDao;
    }

    public UnitBeanDao getUnitBeanDao() {
        return unitBeanDao;
    }

    /**
     * The last getter follows the same rule as the others. It returns the shared DAO over this
     * session's Database and its own cloned, scoped config.
     */
    public VipPaidcardValidsetBeanDao getVipPaidcardValidsetBeanDao() {
        return vipPaidcardValidsetBeanDao;
    }

}
